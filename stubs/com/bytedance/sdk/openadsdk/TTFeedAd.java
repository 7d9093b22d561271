// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): ad services are not rebuilt, so it answers loads and
// shows from the request alone, on the main looper, with no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import java.util.Collections;
import java.util.List;

/** A Pangle feed ad: one large image (no image URL: nothing is fetched), a title naming its slot and the ad mark. */
public class TTFeedAd extends TTNativeAd {
    /** The image mode of the feed ads here: one large image. */
    public static final int IMAGE_MODE_LARGE_IMG = 2;

    TTFeedAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }

    public int getImageMode() {
        return IMAGE_MODE_LARGE_IMG;
    }

    public String getTitle() {
        return "AD " + slot.getCodeId();
    }

    public String getDescription() {
        return "";
    }

    /** The ad mark: a small solid square. */
    public Bitmap getAdLogo() {
        Bitmap logo = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.DKGRAY);
        return logo;
    }

    /**
     * Always empty here, though getImageMode reports one large image; Pangle lists the creative's
     * images, so taking the first one without checking the size throws here.
     */
    public List<TTImage> getImageList() {
        return Collections.emptyList();
    }

    /** The video listener of a video ad (the feed ads here are images). */
    public void setVideoAdListener(VideoAdListener listener) {
    }

    /** The video view of a video ad: none here. */
    public View getAdView() {
        return null;
    }
}
