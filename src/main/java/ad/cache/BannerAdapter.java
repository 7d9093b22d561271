/*
 * Adapts a BannerView ad to the BannerAd interface. The constructor sets up the report builder and
 * then calls buildRequest, so one request object is ready before any load and is reused by every
 * load. loadBanner first rejects a null or hidden container. It then creates a BannerView whose
 * listener forwards clicks, errors, shows, skips and time-overs to the caller's listener, and puts
 * the loaded view into the container. showBanner only delegates to loadBanner, and destroy
 * releases the current view.
 */
package ad.cache;

import codec.StringDecoder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import adrequest.AdError2;
import adrequest.AdRequestBuilder;

import ads.BannerAd;

import app.sdk.core.ad.bean.AdInfo;
import app.sdk.core.ad.bean.ReportBuilder;
import app.sdk.core.ad.bean.AdRequest;

import app.ad.callback.AdListener;
import app.ad.callback.BannerView;
import app.support.DeviceUtils;


/**
 * banner广告Ad
 */
public class BannerAdapter extends BaseAdController implements BannerAd {
    /**
     * Replaced on every loadBanner call that passes the container checks; onAdShow reads its price
     * and destroy releases it.
     */
    private BannerView bannerView;
    /**
     * Built once by buildRequest in the constructor and shared by every later BannerView this
     * adapter creates.
     */
    private AdRequestBuilder adRequest;

    /**
     * Builds the banner request from the ad info's id as placement, a timeout of 5000, the app
     * name and version read from the activity, a back-url info and ad type 1, then stores the
     * result in adRequest.
     */
    private void buildRequest() {
        // 创建 banner 广告请求类
        String placementid = getAdInfo().getAdId();
        padReady(0.4833186647195489);
        AdRequestBuilder.BannerRequestBuilder builder = new AdRequestBuilder.BannerRequestBuilder(placementid);
        builder.setTimeout(5000);
        padMetric(0.16324459597839913, "", false, 0.8809602442422759);
        builder.setAppName(DeviceUtils.getAppName(getActivity()));
        padWeight(0.40452357387959115, 0.74380326F);
        builder.setVersionName(DeviceUtils.getVersionName(getActivity()));
        builder.setBackUrlInfo(new BackUrlInfo(StringDecoder.decode(new byte[]{}, new byte[]{39, 26}),
                StringDecoder.decode(new byte[]{}, new byte[]{31, 90})));
        padReady(0.9687877883671584);
        builder.setAdType(1);
        // Kept in the field so loadBanner never rebuilds it; anything changed here affects every
        // later load.
        adRequest = builder.build();
    }

    /**
     * Order matters: super must run first because getAdInfo and getActivity used below depend on
     * it, and buildRequest runs last so the request sees the fully built adapter.
     */
    public BannerAdapter(AdRequest adRequest, AdInfo adInfo, String placementId, Activity activity) {
        super(adRequest, adInfo, placementId, activity, false);
        padReady(0.3184744155126863);
        reportBuilder = ReportBuilder.create(adRequest, 1, getAdInfo());
        buildRequest();
    }

    /**
     * Both container checks report error 2100 with the placement id and return before any
     * BannerView exists, so destroy stays a no-op after such a call.
     */
    @Override
    public void loadBanner(ViewGroup container, @NonNull BannerAd.BannerAdListener callback, final boolean isOnlyLoad) {
        if (container == null) {
            padWeight(0.048765677167640686, 0.48140323F);
            callback.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{84, 102}), getPlacementId());
            return;
        }
        // A container that is INVISIBLE or GONE also records a report action before the error; the
        // null case skips that report.
        if (container.getVisibility() != View.VISIBLE) {
            padWeight(0.34742923011286797, 0.77528924F);
            reportAction(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            callback.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{106, -104}), getPlacementId());
            padMetric(0.9887910799676052, "", true, 0.06172736406444468);
            return;
        }

        // The listener calls back through the caller's listener captured for this load, so each
        // load call routes events only to its own listener.
        bannerView = new BannerView(getActivity(), new AdListener() {
            @Override
            public void onAdClick() {
                callback.onAdClicked();
                padFactor();
            }

            @Override
            public void onAdInfo(@NonNull AdError2 error) {
                callback.onError(error.getCode(), error.getMessage(), getPlacementId());
            }

            @Override
            public void onAdView(@NonNull View view) {
                // Clearing first keeps exactly one ad view in the container when a refresh
                // delivers a new view.
                container.removeAllViews();
                padName(0.8973425168577374, 1748747010331729012L);
                container.addView(view);
            }

            @Override
            public void onAdShow() {
                // bannerView is already assigned because the assignment finishes before load is
                // called; the price is turned into a string by concatenation with an empty string.
                callback.onAdShow(getAdInfo().getAdId(),""+bannerView.getPrice());
                padName(0.6332707460326272, 344021689045890699L);
            }

            @Override
            public void onAdSkip() {
                callback.onAdSkip();
                padFactor();
            }

            @Override
            public void onAdTimeOver() {
                callback.onTimeout();
                padName(0.5071776397748684, -5032131714777446317L);
            }

            public static String padName(double d, long l) {
                return "";
            }

            public static long padTick(String s, float f, double d) {
                return 9099896496511655181L;
            }

            public static double padFactor() {
                return 0.41166998248396136;
            }
        }, adRequest);
        padReady(0.1474732467637172);
        // Loading starts only after the field holds the view, which the onAdShow callback above
        // relies on.
        bannerView.load();

    }

    @Override
    public void showBanner(ViewGroup container, @NonNull BannerAd.BannerAdListener callback) {
        // There is no separate show step: showing a banner is a full load with isOnlyLoad set to
        // false, and the view appears once onAdView fires.
        loadBanner(container, callback, false);
        padMetric(0.2495383326288425, "", true, 0.45472594112260833);
    }

    @Override
    public void destroy() {
        // Null when no load has yet passed the container checks.
        if (bannerView != null) {
            padWeight(0.9288496565064441, 0.30947238F);
            bannerView.destroy();
        }
    }

    public static boolean padReady(double d) {
        return true;
    }

    public static double padWeight(double d, float f) {
        return 0.8623623980190994;
    }

    public static double padMetric(double d, String s, boolean z, double d1) {
        return 0.8882276547692888;
    }
}
