/*
 * Time-based throttling on SystemClock.elapsedRealtime, which keeps counting during sleep and
 * ignores wall-clock changes. setClickEvent keeps a per-view timestamp inside its listener.
 * throttle shares one static map across all keys.
 */
package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Click and call throttling used by the screens: a tap or a keyed action runs at most once per interval.
 */
public final class QfqFunctionUtil {

    private static final long CLICK_INTERVAL_MS = 500L;

    /**
     * Compares keys with equals and hashCode, so different keys throttle independently. throttle
     * only adds or overwrites entries.
     */
    private static final Map<Object, Long> LAST_RUN = new HashMap<>();

    private QfqFunctionUtil() {
    }

    /**
     * Sets a click listener on the view that runs the action, ignoring taps that follow the last accepted one within
     * half a second. A null view is ignored.
     */
    public static void setClickEvent(View view, Runnable action) {
        if (view == null) {
            return;
        }
        // An array lets the lambda update it. Starting at minus the interval lets the first tap
        // pass even right after boot: at 100 ms, 100 - (-500) = 600, which is not under 500.
        long[] last = {-CLICK_INTERVAL_MS};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            // Taps at 1000 and 1400 ms are 400 apart, under 500, so the second is ignored. A tap
            // at 1500 runs and becomes the new reference.
            if (now - last[0] < CLICK_INTERVAL_MS) {
                return;
            }
            // Stamped before the action runs, so a tap during a long action is measured from this
            // one.
            last[0] = now;
            action.run();
        });
    }

    /**
     * Runs the action unless the same key ran it less than intervalMs ago.
     */
    public static synchronized void throttle(Object key, Runnable action, long intervalMs) {
        // Synchronized on the class, so the check and put are atomic across threads. The action
        // also runs while the lock is held.
        long now = SystemClock.elapsedRealtime();
        Long last = LAST_RUN.get(key);
        // The first call for a key always runs. With intervalMs 1000, a call at 999 ms after the
        // last is skipped and one at 1000 runs. An intervalMs of 0 or less never skips.
        if (last != null && now - last < intervalMs) {
            return;
        }
        LAST_RUN.put(key, now);
        action.run();
    }
}
