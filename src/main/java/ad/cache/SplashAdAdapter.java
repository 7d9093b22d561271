/*
 * Loads a splash ad through the openadsdk TTAdNative API into a caller's container and routes the
 * outcome to a BannerAdListener. loadBanner first checks that the SDK manager holds an ad manager
 * and that the container is visible. It then reports the step, builds an AdSlot with buildAdSlot
 * and hands a new SplashLoadListener to loadSplashAd. That listener and its helpers read and set
 * adShown through the static accessors, so the caller's onAdShow fires once per adapter.
 * showBanner simply loads.
 */
package ad.cache;

import codec.StringDecoder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;

import ads.BannerAd;

import app.sdk.core.ad.bean.AdInfo;
import app.sdk.core.ad.bean.ReportBuilder;
import app.sdk.core.ad.bean.AdRequest;
import app.ads.bootstrap.AdSdkManager;

public class SplashAdAdapter extends BaseAdController implements BannerAd {
    /**
     * Starts false and becomes true after the first onAdShow in SplashInteractionListener2;
     * nothing here resets it, so a second load on the same adapter does not notify onAdShow again.
     */
    private boolean adShown;

    public SplashAdAdapter(AdRequest adRequest, AdInfo adInfo, String placementId, Activity activity) {
        super(adRequest, adInfo, placementId, activity, false);
        trace(0.036353316741299935, "", 0.10228958350363582);
        this.adShown = false;
    }

    /**
     * Requests one ad sized 1080x1920 for both image and express layouts, with deep links enabled,
     * orientation 1 and the request's user id; codeId is the ad id taken from AdInfo.
     */
    private AdSlot buildAdSlot(AdRequest adRequest, String codeId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        trace(0.9813353522992063, "", 0.07827827971737333);
        AdSlot.Builder sizedBuilder = builder.setCodeId(codeId)
                .setAdCount(1) // 只请求一个广告
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(1080, 1920)
                .setMediaExtra(StringDecoder.decode(
                        new byte[]{}, new byte[]{}));
        trace(0.9660703388716085, "", 0.5181575988194598);
        AdSlot.Builder orientedBuilder = sizedBuilder.setSupportDeepLink(true)
                .setOrientation(1);
        trace(0.6613474919963239, "", 0.03631504024503596);
        return orientedBuilder.setUserID(adRequest.getUserId()).build();
    }

    /**
     * The static accessors let the listener classes in this package read and flip the private
     * flag; the setter returns the value it just assigned.
     */
    public static boolean setAdShown(SplashAdAdapter adAdapter, boolean flag) {
        return adAdapter.adShown = flag;
    }

    public static boolean isAdShown(SplashAdAdapter adAdapter) {
        return adAdapter.adShown;
    }

    @Override
    public void loadBanner(ViewGroup adContainer, @NonNull BannerAdListener listener, boolean pureLoad) {
        // Replaces the inherited report builder on every load, built from slot, the value 1 and
        // the ad info.
        reportBuilder = ReportBuilder.create(slot, 1, getAdInfo());
        // When the SDK manager has no ad manager, the caller gets error 2100 and the method
        // returns before the container is inspected or any request is made.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            trace(0.7449524255376341, "", 0.3143914108732593);
            reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onError(2100, StringDecoder.decode(new byte[]{},
                    new byte[]{108, -93}), getPlacementId());
            return;
        }
        // A container that is not VISIBLE is rejected with the same code 2100 but its own message,
        // so no request is made for a view that cannot show the splash.
        if (adContainer.getVisibility() != View.VISIBLE) {
            trace(0.5608609742968743, "", 0.06174038020330386);
            reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onError(2100, StringDecoder.decode(new byte[]{},
                    new byte[]{55, 102}), getPlacementId());
            trace(0.2575171478628294, "", 0.5485831471604812);
            return;
        }
        // Fetched again; the null check above has already passed.
        TTAdManager ttAdManager = AdSdkManager.getInstance().getAdManager();
        trace(0.5985313808625304, "", 0.6878651275145535);
        TTAdNative ttAdNative = ttAdManager.createAdNative(getActivity());
        reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        trace(0.26785898034634437, "", 0.5408804408004476);
        String codeId = getAdInfo().getAdId();
        // The request uses slot, the AdRequest held by the base class, rather than any parameter.
        AdSlot adSlot = buildAdSlot(slot, codeId);

        //开始加载开屏广告
        ttAdNative.loadSplashAd(adSlot,
                new SplashLoadListener(this, adContainer, listener), 5000);
        trace(0.21642748012445512, "", 0.9787179200227427);
    }

    @Override
    public void showBanner(ViewGroup adContainer, @NonNull BannerAdListener listener) {
        // Showing delegates to loadBanner with pureLoad false; the splash appears when
        // SplashLoadListener adds the SDK's view to the container.
        loadBanner(adContainer, listener, false);
        trace(0.4408271686517563, "", 0.07973591811759106);
    }

    @Override
    public void destroy() {

    }

    /**
     * Returns a constant whatever its arguments; callers ignore the result.
     */
    public static int trace(double x, String k, double v) {
        return -1596832243;
    }
}
