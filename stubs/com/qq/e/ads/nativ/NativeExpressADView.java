// Stand-in for the GDT (Tencent Youlianghui) ad SDK (com.qq.e): ad services are not rebuilt, so it answers loads and
// shows from the request alone, on the main looper, with no network.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

import java.util.Map;

import standin.ads.AdStandIns;

/**
 * A GDT express ad's view: {@link #render()} fills it (of the asked width in dp, its height wrapping) and tells
 * onRenderSuccess; it is exposed once on screen and clicked when clicked.
 */
public class NativeExpressADView extends FrameLayout {
    private final Ad ad;
    private final ADSize adSize;
    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, String posId, ADSize adSize, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.ad = new Ad(context, posId);
        this.adSize = adSize;
        this.listener = listener;
    }

    /** The GDT ad behind the view (a view cannot extend the shared ad class). */
    private static class Ad extends com.qq.e.comm.GDTStandInAd {
        Ad(Context context, String posId) {
            super(context, posId);
        }

        AdError check() {
            return refusal();
        }

        void loaded() {
            markValid();
        }

        String posId() {
            return posId;
        }
    }

    AdError check() {
        return ad.check();
    }

    void loaded() {
        ad.loaded();
    }

    public int getECPM() {
        return ad.getECPM();
    }

    public void sendWinNotification(Map<String, Object> info) {
        ad.sendWinNotification(info);
    }

    public void sendLossNotification(Map<String, Object> info) {
        ad.sendLossNotification(info);
    }

    public void render() {
        if (!ad.isValid()) {
            AdStandIns.post(() -> listener.onRenderFail(this));
            return;
        }
        int widthDp = adSize == null ? ADSize.FULL_WIDTH : adSize.getWidth();
        int widthPx = widthDp > 0 ? Math.round(widthDp * getResources().getDisplayMetrics().density) : 0;
        // The content has no close button, so onADClosed is never called here; GDT's express views
        // carry one that reports it.
        View content = AdStandIns.newAdView(getContext(), ad.posId(), widthPx, 0);
        content.setOnClickListener(clicked -> listener.onADClicked(this));
        removeAllViews();
        addView(content);
        AdStandIns.whenOnScreen(this, () -> listener.onADExposure(this));
        AdStandIns.post(() -> listener.onRenderSuccess(this));
    }

    public void destroy() {
        ad.destroy();
        removeAllViews();
    }
}
