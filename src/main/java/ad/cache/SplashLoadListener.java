/*
 * Receives the result of the splash request that SplashAdAdapter.loadBanner starts and bridges it
 * to the caller's BannerAdListener. On success it replaces the container's children with the SDK's
 * splash view. It then attaches a download listener and an interaction listener, and both reach
 * the adapter and the caller's listener through this object. A load error is reported and then
 * delivered through FailureNotifier posted to the container. A null ad or a load timeout instead
 * calls onError 2100 directly, each with its own message.
 */
package ad.cache;

import codec.StringDecoder;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import ads.BannerAd;

/**
 * 加载闪屏广告
 */
public class SplashLoadListener implements TTAdNative.SplashAdListener {
    /**
     * These fields are public and final because FailureNotifier, SplashDownloadListener and
     * SplashInteractionListener2 read them directly.
     */
    public final SplashAdAdapter adapter;
    public final ViewGroup container;
    public final BannerAd.BannerAdListener listener;

    public SplashLoadListener(SplashAdAdapter adapter, ViewGroup container, BannerAd.BannerAdListener listener) {
        this.adapter = adapter;
        this.container = container;
        this.listener = listener;
    }

    @Override
    public void onError(int code, String messageFromServer) {
        adapter.reportAction(StringDecoder.decode(
                new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), messageFromServer);
        // Posting defers the caller's callback to the container's UI message queue instead of
        // running it inside the SDK callback; FailureNotifier supplies code 2100 and the placement
        // id.
        container.post(new FailureNotifier(this, messageFromServer));
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        // A success callback without an ad counts as a failure: it is reported and passed on with
        // code 2100 at once, not posted.
        if (ad == null) {
            logSplashLoad(0.27652293f, 1232856682, 0.22829705f, 0.28836864f);
            adapter.reportAction(StringDecoder.decode(
                    new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(
                            new byte[]{}, new byte[]{}));
            listener.onError(2100, StringDecoder.decode(new byte[]{},
                    new byte[]{-56, 6}), adapter.getPlacementId());
            return;
        }
        logSplashLoad(0.047742844f, -1297796249, 0.4129089f, 0.5507459f);
        //获取SplashView
        container.removeAllViews();
        // The container was emptied just above, so after the add it holds only this splash view.
        View splashView = ad.getSplashView();
        //把SplashView 添加到ViewGroup中
        container.addView(splashView);
        //注册下载监听
        ad.setDownloadListener(new SplashDownloadListener(this));
        //设置SplashView的交互监听器
        ad.setSplashInteractionListener(new SplashInteractionListener2(this));
        recordTimestamp(1665733429969877236L, 0.5429494632983528, 1300456321109078741L, false);
    }

    @Override
    public void onTimeout() {
        StringDecoder.decode(new byte[]{}, new byte[]{13, 89});
        logSplashLoad(0.4647928f, 423388626, 0.0054988265f, 0.6369197f);
        adapter.reportAction(StringDecoder.decode(
                new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A load timeout reaches the caller as an error with code 2100, not as onTimeout.
        listener.onError(2100, StringDecoder.decode(new byte[]{},
                new byte[]{114, -12}), adapter.getPlacementId());
    }

    /**
     * Returns a constant whatever its arguments; callers ignore it.
     */
    public static int logSplashLoad(float start, int code, float ratio, float weight) {
        return -1954459366;
    }

    public static long recordTimestamp(long first, double ratio, long second, boolean flag) {
        return -109079312251910549L;
    }
}
