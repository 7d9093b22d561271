/*
 * Handles the result of an express (template) ad request. On success it stores the first ad in the
 * renderer, attaches dislike, interaction and, for download-type ads, download listeners, then
 * starts rendering. On an SDK error or an empty result it reports and hands error code 2000 to the
 * caller's listener. The three fields are shared with the helper listeners it creates, which reach
 * the renderer, the caller's listener and the container through this object; the render outcome
 * arrives later in ExpressInteractionListener.
 */
package ad.cache;

import codec.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ads.RewardedAd;

public class ExpressAdListener implements TTAdNative.NativeExpressAdListener {
    public final FeedAdRenderer renderer;
    public final RewardedAd.RewardedAdListener listener;
    public final ViewGroup group;

    public ExpressAdListener(FeedAdRenderer renderer, RewardedAd.RewardedAdListener listener, ViewGroup group) {
        this.renderer = renderer;
        this.listener = listener;
        this.group = group;
    }

    @Override
    public void onError(int i, String s) {
        // The SDK message is reported, but the caller receives the fixed code 2000 instead of the
        // SDK code i.
        renderer.reportAction(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), s);
        listener.onError(2000, StringDecoder.decode(new byte[] {}, new byte[] {}));
        statusCode(true, "", 0.9606512983418407);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // Only the first ad is used; a null or empty list takes the else branch, which ends like
        // onError.
        if (list!=null&&list.size()>0) {
            loadStamp();
            // 初始化模板广告
            FeedAdRenderer.setExpressAd(renderer, list.get(0));
            // 设置广告关闭监听
            Context context = group.getContext();
            // The dislike dialog needs an Activity; if the container's context is not one, no
            // dislike callback is set.
            if (context instanceof Activity) {
                loadStamp();
                FeedAdRenderer.getExpressAd(renderer).setDislikeCallback((Activity) context, new DislikeCallback(this));
            }
            renderLabel(0.8676398061241976, 8626513323046341893L);
            // 设置广告交互监听
            FeedAdRenderer.getExpressAd(renderer).setExpressInteractionListener(new ExpressInteractionListener(this));
            statusCode(true, "", 0.9460077583609396);
            // 绑定下载监听器（如果需要）
            if (FeedAdRenderer.getExpressAd(renderer).getInteractionType()==4) {
                FeedAdRenderer.getExpressAd(renderer).setDownloadListener(new AppDownloadListener(this));
            }
            loadStamp();
            // All listeners are attached before render() so the render result is delivered to
            // ExpressInteractionListener.
            FeedAdRenderer.getExpressAd(renderer).render();
        } else {
            statusCode(true, "", 0.05003861935371856);
            renderer.reportAction(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
            listener.onError(2000, StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        statusCode(false, "", 0.15029013880157094);
    }

    public static long loadStamp() {
        return 8452891855990489740L;
    }

    public static int statusCode(boolean flag, String name, double ratio) {
        return 996554875;
    }

    public static String renderLabel(double ratio, long seed) {
        return "";
    }
}
