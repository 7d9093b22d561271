/*
 * Loads and displays a template express ad through the TTAdNative SDK when show is called. show
 * lazily creates the TTAdNative, creates a report builder, and calls loadAd only when the ad's
 * render type is 1; any other render type gets error 2301. loadAd builds an AdSlot sized from the
 * screen width and the request's interaction type, keeps the first returned ad, attaches listeners
 * and renders it; a successful render is what triggers display on the activity. Each lifecycle
 * event is passed to reportAction and forwarded to the SplashAdListener, and release destroys the
 * held ad.
 */
package ad.cache;

import codec.StringDecoder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import app.util.ScreenUtils;

import app.sdk.core.ad.bean.AdInfo;
import app.sdk.core.ad.bean.ReportBuilder;
import app.sdk.core.ad.bean.AdRequest;
import app.ads.bootstrap.AdSdkManager;
import ads.SplashAd2;

public class TtExpressAdHolder extends BaseAdController implements SplashAd2 {

    /**
     * The ad from the latest successful load, set in onNativeExpressAdLoad and read by the render,
     * dismiss and release paths; it stays null until a load returns at least one ad.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Created on the first show and reused by later loads.
     */
    private TTAdNative adNative;

    public TtExpressAdHolder(AdRequest slot, AdInfo adInfo, Activity activity) {
        super(slot, adInfo, activity, false);
    }

    /**
     * The request is asynchronous and results arrive only through the listener; every failure path
     * here gives the caller code 2300.
     */
    private void loadAd(SplashAdListener listener) {
        AdSlot adSlot = buildAdSlot(slot, getAdInfo().getAdId());
        adNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {  // 广告加载回调
            @Override
            public void onError(int code, String message) {
                // The SDK's own message is reported before the caller is told.
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                listener.onError(2300, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list counts as a failure, since there is nothing to render.
                if (ads == null || ads.size() == 0) {
                    listener.onError(2300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                expressAd = ads.get(0);   // 只取列表第一个广告
                setupAdListeners(expressAd, listener);    // 绑定广告监听
                // Rendering is asynchronous; the ad is shown later, in onRenderSuccess, not here.
                expressAd.render();
            }

        });
    }

    /**
     * Requests one ad with a fixed 640x320 image size and deep links enabled; only the accepted
     * template size varies with the interaction type.
     */
    private AdSlot buildAdSlot(AdRequest slot, String adId) {
        AdSlot.Builder adSlot = new AdSlot.Builder();
        // 设置广告位id
        adSlot.setCodeId(adId)
                // 接口返回广告条数
                .setAdCount(1)
                .setImageAcceptedSize(640, 320)
                .setSupportDeepLink(true);
        // 期望的模板广告宽度（dp）：屏幕宽度减去左右各20dp
        int width = ScreenUtils.pxToDp(getActivity(), ScreenUtils.getScreenWidth(getActivity()) - ScreenUtils.dpToPx(getActivity(), 20F) * 2);
        // Height comes from width by integer arithmetic that divides first: for width 320, type 1
        // gives 320x320, type 2 gives 320/2*3 = 480, and type 3 gives 320/3*2 = 106*2 = 212; any
        // other type sets no express view size.
        if (slot.getInteractionType() == 1) {
            adSlot.setExpressViewAcceptedSize(width, width);
        } else if (slot.getInteractionType() == 2) {
            adSlot.setExpressViewAcceptedSize(width, width / 2 * 3);
        } else {
            if (slot.getInteractionType() == 3) {
                adSlot.setExpressViewAcceptedSize(width, width / 3 * 2);
            }
        }
        return adSlot.build();
    }


    /**
     * Interaction callbacks are attached to every ad, while download callbacks are attached only
     * when the ad's interaction type is 4.
     */
    private void setupAdListeners(TTNativeExpressAd ad, SplashAdListener listener) {
        // 广告交互监听
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdShow();
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                // The SDK message goes to the report, while the caller gets a decoded message and
                // the same code 2300 as load errors.
                listener.onError(2300, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Display waits for a successful render; the field holds the same ad that was
                // passed to setupAdListeners.
                expressAd.showInteractionExpressAd(getActivity());
            }

            @Override
            public void onAdDismiss() {
                // The ad is destroyed before the caller hears of the dismissal; the field is not
                // cleared, so a later release reaches the same object.
                if (expressAd != null) {
                    expressAd.destroy();
                }
                listener.onDismiss();
            }
        });
        // 下载类广告处理
        if (ad.getInteractionType() == 4) {
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {

                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                }

                @Override
                public void onDownloadFinished(long l, String fileName, String appName) {
                    reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                }
            });
        }
    }


    /**
     * Everything starts here: the SDK client is created if needed and a new report builder with
     * type 3 is made for this call, then a request is made only for render type 1, while other
     * render types fail at once with code 2301 and no request.
     */
    @Override
    public void show(ViewGroup container, @NonNull SplashAdListener listener) {
        if (adNative == null)
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        reportBuilder = ReportBuilder.create(slot, 3, getAdInfo());
        if (getAdInfo().getRenderType() == 1)
            loadAd(listener);
        else
            listener.onError(2301, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Does nothing if no load has yet returned an ad.
     */
    @Override
    public void release() {
        if (expressAd != null) {
            expressAd.destroy();
        }
    }
}
