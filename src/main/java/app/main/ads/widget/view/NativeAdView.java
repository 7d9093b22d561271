/*
 * Wraps one feed slot in a FrameLayout. The constructor sizes and positions the view with place.
 * setListen asks the ad provider for a RewardedAd of the slot's ad code, shows it inside the view
 * and relays its show, click and error events to a banner callback. Detaching releases the ad.
 * place is shared with BannerAdView, so both slots lay out the same way.
 */
package app.main.ads.widget.view;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ads.AdHostView;
import ads.AdsFacade;
import ads.RewardedAd;

import app.ad.AdInfo;
import app.sdk.core.ad.bean.AdRequest;

/**
 * The feed ad slot a page asks for (AdWebBridge.loadAdvertViewInPos, type "feed"): put where the page says and as wide
 * as the screen less the page's margins, it shows the feed ad of the slot's ad code once it has a listener.
 */
public class NativeAdView extends FrameLayout {

    private final Activity activity;
    private final AdInfo adInfo;
    private RewardedAd ad;

    public NativeAdView(Activity activity, AdInfo adInfo) {
        super(activity);
        this.activity = activity;
        this.adInfo = adInfo;
        place(this, adInfo);
    }

    /** Loads and shows the ad; the listener hears it shown, clicked or failed. */
    public void setListen(final AdHostView.BannerAdCallback listener) {
        // Reads the width that place set in the constructor, so the view must still carry those
        // layout params when this runs.
        ad = AdsFacade.getAdProvider().createRewarded(new AdRequest.Builder().adCode(adInfo.adCode)
                .adViewAcceptedSize(getLayoutParams().width, 0).build(), activity);
        // A null ad is reported as error -1 with the ad code as the message, and nothing is shown.
        if (ad == null) {
            listener.onError(-1, adInfo.adCode);
            return;
        }
        // Only show, click and error reach the caller's listener through this adapter.
        ad.showRewarded(this, new RewardedAd.RewardedAdListener() {
            @Override
            public void onAdShow() {
                listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                listener.onError(errorCode, errorMsg);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (ad != null) {
            ad.release();
            ad = null;
        }
    }

    /** The page's position and margin are in its own pixels (the screen's density-independent pixels). */
    static void place(FrameLayout view, AdInfo adInfo) {
        float density = view.getResources().getDisplayMetrics().density;
        // Example: margin 16 at density 2.75 gives (int) 44.0 = 44 px. On a 1080 px wide screen
        // the width is then 1080 - 88 = 992 px.
        int margin = (int) (adInfo.margin * density);
        int width = view.getResources().getDisplayMetrics().widthPixels - 2 * margin;
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Adding one margin to x centres the view horizontally when posX is 0. y gets no margin.
        view.setX(adInfo.posX * density + margin);
        view.setY(adInfo.posY * density);
    }
}
