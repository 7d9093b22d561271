// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): ad services are not rebuilt, so it answers loads and shows
// from the request alone, on the main looper, with no network.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.List;

import standin.ads.AdStandIns;

/**
 * A Baidu self-rendered (feed) ad: an image ad opening a landing page, with a title naming its ad place and no image
 * URLs (nothing is fetched). Bound to the app's views by {@link #registerViewForInteraction}: exposed once the
 * container is on screen, clicked when one of the views is clicked.
 */
public class NativeResponse extends BaiduStandInAd {
    /** The action type here: the click opens a landing page (2 would be an app download). */
    public static final int ACTION_TYPE_LANDING_PAGE = 1;

    public enum MaterialType {
        NORMAL,
        VIDEO,
        HTML
    }

    public interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }

    NativeResponse(Context context, String adPlaceId, RequestParameters parameters) {
        super(context, adPlaceId);
        setRequestParameters(parameters);
    }

    /**
     * The title is built from the ad place id in this stub. The Baidu SDK takes it from the served
     * ad.
     */
    public String getTitle() {
        return "AD " + adPlaceId;
    }

    public String getDesc() {
        return "";
    }

    public String getIconUrl() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public List<String> getMultiPicUrls() {
        return Collections.emptyList();
    }

    public int getMainPicWidth() {
        return 0;
    }

    public int getMainPicHeight() {
        return 0;
    }

    public MaterialType getMaterialType() {
        return MaterialType.NORMAL;
    }

    public int getAdActionType() {
        return ACTION_TYPE_LANDING_PAGE;
    }

    public String getActButtonString() {
        return "";
    }

    /** The download progress of an app-download ad (0 to 100, then 101 and up for done states); none here: -1. */
    public int getDownloadStatus() {
        return -1;
    }

    /* What an app-download ad tells of its app: the ads here offer none. */
    public String getBrandName() {
        return "";
    }

    public String getPublisher() {
        return "";
    }

    public long getAppSize() {
        return 0;
    }

    public String getAppPermissionLink() {
        return "";
    }

    public String getAppPrivacyLink() {
        return "";
    }

    public String getAppVersion() {
        return "";
    }

    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        for (View view : AdStandIns.viewsOf(clickViews, creativeViews)) {
            view.setOnClickListener(clicked -> listener.onAdClick());
        }
        AdStandIns.whenOnScreen(container, listener::onADExposed);
    }
}
