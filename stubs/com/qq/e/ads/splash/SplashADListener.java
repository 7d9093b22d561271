// Stand-in for the GDT (Tencent Youlianghui) ad SDK (com.qq.e): ad services are not rebuilt, so it answers loads and
// shows from the request alone, on the main looper, with no network.
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    /** The ad loaded; it can be shown until {@code expireTimestamp} (SystemClock.elapsedRealtime() time). */
    void onADLoaded(long expireTimestamp);

    void onADPresent();

    void onADExposure();

    void onADTick(long millisUntilFinished);

    void onADClicked();

    void onADDismissed();

    void onNoAD(AdError error);
}
