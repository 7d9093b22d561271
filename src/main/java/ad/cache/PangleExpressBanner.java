/*
 * Requests one template-rendered banner through the ad SDK's AdNative and puts the rendered view
 * into the caller's container. show() checks the ad manager, creates the AdNative once, sets up
 * the report fields and starts loadBannerExpressAd() only for render type 1. That load takes the
 * first ad returned and binds interaction and dislike listeners to it, plus a download listener
 * for download ads, then calls render(). onRenderSuccess is where the view finally enters the
 * container. The loaded ad is kept in a field so that release() can destroy it.
 */
package ad.cache;

import codec.StringDecoder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ads.AdHostView;

import app.sdk.core.ad.bean.AdInfo;
import app.sdk.core.ad.bean.ReportBuilder;
import app.sdk.core.ad.bean.AdRequest;

import app.util.ScreenUtils;


import app.ads.bootstrap.AdSdkManager;

/**
 * 用于展示穿山甲 SDK 模板渲染的 Banner 广告。
 * 实现 {@link AdHostView} 接口。
 */
public class PangleExpressBanner extends BaseAdController implements AdHostView {
    /**
     * Holds the first ad from the latest load; release() destroys it.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Created lazily in show() and reused by later calls on the same instance.
     */
    private TTAdNative adNative;

    public PangleExpressBanner(AdRequest request, AdInfo info, Activity activity) {
        super(request, info, activity, false);
    }

    /**
     * Without an activity no dislike callback is set. Picking a dislike reason empties the
     * container and reports a dismiss to the callback, not a close.
     */
    private void bindDislike(Activity activity, TTNativeExpressAd expressAd, final ViewGroup container, final BannerAdCallback callback) {
        if (activity == null) {
            return;
        }
        expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                container.removeAllViews();
                if (callback != null) {
                    callback.onAdDismiss();
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void bindExpressAd(final TTNativeExpressAd ad, final ViewGroup container, final BannerAdCallback callback) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                // Clicks are reported first and then passed on to the callback.
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                callback.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                callback.onAdShow();
                // After the callback runs, the channel from AdInfo is reported with code 2.
                reportCode(getAdInfo().getChannel(), 2);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // A render failure passes the SDK message to reportAction, but the callback gets
                // code 2200 with a fixed message.
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), msg);

                callback.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                // The view appears only here, after render() succeeds; loading alone never touches
                // the container.
                container.removeAllViews();
                container.addView(view);
            }
        });

        // Uses the host activity rather than a passed one, so dislike is skipped when
        // getActivity() returns null.
        bindDislike(getActivity(), ad, container, callback);

        // 4: 下载应用类广告
        if (ad.getInteractionType() == 4) {
            // Only download-type ads get this listener. Failure, finish and install each report
            // the two SDK strings through a format string, while idle, active and paused progress
            // are ignored.
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadActive(long l, long l1, String s, String s1) {
                }

                @Override
                public void onDownloadPaused(long l, long l1, String s, String s1) {
                }

                @Override
                public void onDownloadFailed(long l, long l1, String s, String s1) {
                    reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), s, s1));
                }

                @Override
                public void onDownloadFinished(long totalBytes, String s, String s1) {
                    reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), s, s1));
                }

                @Override
                public void onInstalled(String s, String s1) {
                    reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), s, s1));
                }
            });
        }
    }

    private AdSlot buildAdSlot(AdRequest info, String strCodeId) {
        // Asks for a single ad with deep link support and uses the given code id.
        AdSlot.Builder builder = new AdSlot.Builder()
                // CodeId
                .setCodeId(strCodeId)
                .setAdCount(1)
                // 支持深链
                .setSupportDeepLink(true);

        // 1: 模板渲染
        if (getAdInfo().getRenderType() == 1) {
            // For render type 1 the width goes through ScreenUtils.pxToDp, while the height from
            // the request is passed unconverted.
            builder.setExpressViewAcceptedSize(ScreenUtils.pxToDp(getActivity(), info.getAdWidth()), info.getAdHeight());
        }
        AdSlot build = builder.build();
        return build;
    }

    private void loadBannerExpressAd(final ViewGroup container, final BannerAdCallback callback) {
        // The slot is built from the inherited slot request and from the AdInfo's ad id.
        adNative.loadBannerExpressAd(buildAdSlot(slot, getAdInfo().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), msg);

                // Load errors forward the SDK message unchanged with code 2200, unlike the fixed
                // messages on the other error paths.
                callback.onError(2200, msg);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list fails with 2200; otherwise only the first ad is used.
                if (ads == null || ads.size() == 0) {
                    callback.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // Listeners are bound before render() is called, so onRenderSuccess and
                // onRenderFail can reach the container and the callback.
                expressAd = ads.get(0);
                // 显示广告
                bindExpressAd(expressAd, container, callback);
                // 渲染广告view
                expressAd.render();
            }
        });
    }

    @Override
    public void release() {
        // Does nothing when no ad has been loaded.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    /**
     * 通过穿山甲 SDK 加载 Banner 广告
     */
    @Override
    public void show(final ViewGroup container, @NonNull final BannerAdCallback callback) {
        // With no ad manager, this banner fails at once with code 2200 and makes no request.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            callback.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // The AdNative is created only on the first show() and is reused afterwards.
        if (adNative == null) {
            // 创建 AdNative 对象, 用于请求广告
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        // 初始化上报字段
        reportBuilder = ReportBuilder.create(slot, 2, getAdInfo());
        // Only render type 1 is loaded; any other type fails at once with 2201 and no request is
        // made.
        if (getAdInfo().getRenderType() == 1) {
            loadBannerExpressAd(container, callback);
        } else {
            callback.onError(2201, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
