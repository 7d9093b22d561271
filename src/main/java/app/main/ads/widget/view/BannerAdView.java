/*
 * Wraps one banner slot in a FrameLayout. The constructor places the view through
 * NativeAdView.place, setListen creates and shows the banner through the ad provider, and
 * detaching from the window releases it. setListen must run while the view still has the layout
 * params that place set, since it reads their width.
 */
package app.main.ads.widget.view;

import android.app.Activity;
import android.widget.FrameLayout;

import ads.AdHostView;
import ads.AdsFacade;

import app.ad.AdInfo;
import app.sdk.core.ad.bean.AdRequest;

/**
 * The banner ad slot a page asks for (AdWebBridge.loadAdvertViewInPos, type "banner"): put where the page says, it
 * shows the banner of the slot's ad code once it has a listener.
 */
public class BannerAdView extends FrameLayout {

    private final Activity activity;
    private final AdInfo adInfo;
    private AdHostView banner;

    public BannerAdView(Activity activity, AdInfo adInfo) {
        super(activity);
        this.activity = activity;
        this.adInfo = adInfo;
        NativeAdView.place(this, adInfo);
    }

    /** Loads and shows the banner; the listener hears it shown, clicked, closed or failed. */
    public void setListen(AdHostView.BannerAdCallback listener) {
        banner = AdsFacade.getAdProvider().createBannerView(new AdRequest.Builder().adCode(adInfo.adCode)
                .adViewAcceptedSize(getLayoutParams().width, 0).build(), activity);
        // A null view from the provider is reported as error -1 with the ad code as message, and
        // nothing is shown.
        if (banner == null) {
            listener.onError(-1, adInfo.adCode);
            return;
        }
        banner.show(this, listener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the field after release keeps a second detach from releasing the same banner
        // again.
        if (banner != null) {
            banner.release();
            banner = null;
        }
    }
}
