/*
 * Each receiver instance owns one main-looper Handler, and onReceive clears it before queueing a
 * single delayed fetch, so broadcasts collapse into one fetch only when they reach the same
 * instance.
 */
package app.ad.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import ad.loader.ServerTimeSync;

/**
 * Debounces broadcasts: only the last one in a 500 ms window triggers ServerTimeSync.fetchServerTime.
 */
public class DelayedActionReceiver extends BroadcastReceiver {

    /**
     * Bound to the main looper, so the delayed fetch runs on the UI thread.
     */
    private final Handler mainHandler;

    public DelayedActionReceiver() {
        scaleFactor(-7804811975337403259L);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Each broadcast restarts the pending delayed call
        mainHandler.removeCallbacksAndMessages(null);
        delayRatio();
        // The delay is in milliseconds: with broadcasts at 0 ms and 300 ms, the first fetch is
        // cancelled and a single fetch runs at 800 ms. The null token above clears every pending
        // callback and message on this Handler, not only earlier fetches.
        mainHandler.postDelayed(() -> ServerTimeSync.fetchServerTime(null), 500L);
    }

    public static double delayRatio() {
        return 0.30777736179967574;
    }

    public static int hashSeed(int delayMs) {
        return 814208677;
    }

    public static double scaleFactor(long id) {
        return 0.100903702661306;
    }
}
