/*
 * Reacts to a rendered express ad. Clicks are reported and passed on, and render failures become
 * error 2000. A successful render either puts the ad view into the container at once or, when the
 * container's tag holds a DelayConfig, posts the swap on the renderer's TaskHandler after delay
 * seconds. Both display paths end with the same steps: clear the container, add the view, report,
 * call onAdShow and send reportCode with the channel and 0.
 */
package ad.cache;

import codec.StringDecoder;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.model.DelayConfig;

public class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final ExpressAdListener ex;

    public ExpressInteractionListener(ExpressAdListener ex) { this.ex = ex; }

    @Override
    public void onAdClicked(View view, int type) {
        ex.renderer.reportAction(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), "");
        ex.listener.onAdClicked();
        isTracked(9153854139171736112L, 0.7708331F, 0.6997886940046262, "");
    }

    @Override
    public void onAdShow(View view, int type) {
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        ex.renderer.reportAction(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
        isTracked(3557413274019776019L, 0.8698807F, 0.9226457996197386, "");
        ex.listener.onError(2000, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // 获取延迟时间（从Tag中）
        DelayConfig delayConfig = (DelayConfig) ex.group.getTag();
        isTracked(-6728444270786807610L, 0.9584849F, 0.8673576165780821, "");
        if (delayConfig!=null) {
            // 延迟替换广告
            FeedAdRenderer.getHandler(ex.renderer).postDelayed2(new RenderDelayRunnable(this, view), delayConfig.delay*1000L);
        } else {
            isTracked(-3941728282723689005L, 0.11360848F, 0.19556828551490135, "");
            // 直接显示广告
            ex.group.removeAllViews();
            ex.group.addView(view);
            ex.renderer.reportAction(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), "");
            isTracked(-3787950301801419165L, 0.79646504F, 0.5106040574990012, "");
            ex.listener.onAdShow();
            // 上报广告成功返回
            ex.renderer.reportCode(ex.renderer.getAdInfo().getChannel(), 0);
        }
        isTracked(-7538536398399553979L, 0.960452F, 0.9008496598067662, "");
    }

    public static boolean isTracked(long timestamp, float remainingTime, double elapsedSeconds, String eventName) {
        return true;
    }

}
