// Stand-in for the GDT (Tencent Youlianghui) ad SDK (com.qq.e): ad services are not rebuilt, so it answers loads and
// shows from the request alone, on the main looper, with no network.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.GDTStandInAd;
import com.qq.e.comm.util.AdError;

import standin.ads.AdStandIns;

/**
 * A GDT interstitial, half-screen ({@link #loadAD()}, {@link #show}) or full-screen ({@link #loadFullScreenAD()},
 * {@link #showFullScreenAD}): received, rendered and cached on load; a show opens it and the user closes it: opened,
 * exposed, (its video started and complete), closed.
 */
public class UnifiedInterstitialAD extends GDTStandInAd {
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        super(activity, posId);
        this.listener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAD() {
        answerLoad(() -> {
            listener.onADReceive();
            listener.onRenderSuccess();
            listener.onVideoCached();
        }, listener::onNoAD);
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public void show(Activity activity) {
        if (activity == null || !takeForShow()) {
            AdStandIns.post(() -> listener.onNoAD(new AdError(AdError.ERROR_CODE_NOT_READY, "ad is not valid")));
            return;
        }
        UnifiedInterstitialMediaListener media = mediaListener;
        AdStandIns.post(() -> {
            listener.onADOpened();
            listener.onADExposure();
            if (media != null) {
                media.onVideoStart();
                media.onVideoComplete();
            }
            listener.onADClosed();
        });
    }

    public void showFullScreenAD(Activity activity) {
        show(activity);
    }
}
