// Stand-in for the GDT (Tencent Youlianghui) ad SDK (com.qq.e): ad services are not rebuilt, so it answers loads and
// shows from the request alone, on the main looper, with no network.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.GDTStandInAd;
import com.qq.e.comm.util.AdError;

import standin.ads.AdStandIns;

/**
 * A GDT splash: fetched first ({@link #fetchAdOnly()}), valid for {@link #VALID_MILLIS}; shown into the container it is
 * given (presented, exposed), clicked when its view is clicked, dismissed when its display time is over.
 */
public class SplashAD extends GDTStandInAd {
    public static final long VALID_MILLIS = 30 * 60 * 1000;
    public static final long DISPLAY_MILLIS = 5000;

    private final SplashADListener listener;

    /**
     * The fetchDelayMillis argument is ignored here; in GDT's SDK it bounds how long the fetch may
     * take before onNoAD.
     */
    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelayMillis) {
        super(context, posId);
        this.listener = listener;
    }

    public void fetchAdOnly() {
        answerLoad(() -> listener.onADLoaded(SystemClock.elapsedRealtime() + VALID_MILLIS), listener::onNoAD);
    }

    public void showAd(ViewGroup container) {
        if (container == null || !takeForShow()) {
            AdStandIns.post(() -> listener.onNoAD(new AdError(AdError.ERROR_CODE_NOT_READY, "ad is not valid")));
            return;
        }
        View view = AdStandIns.newAdView(container.getContext(), posId, 0, 0);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setOnClickListener(clicked -> listener.onADClicked());
        container.addView(view);
        AdStandIns.post(() -> {
            listener.onADPresent();
            listener.onADExposure();
            // onADTick is called once, with the full display time; GDT's SDK calls it again as the
            // countdown runs down.
            listener.onADTick(DISPLAY_MILLIS);
        });
        AdStandIns.postDelayed(() -> {
            container.removeView(view);
            listener.onADDismissed();
        }, DISPLAY_MILLIS);
    }
}
