/*
 * Singleton mailbox between tab-switch requests and the single observer on the main screen. Every
 * public method synchronizes on the instance, so putValue and observer cannot interleave. Delivery
 * is always posted to the main looper rather than called directly.
 */
package vch.qqf.common.bottom_tab;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

/**
 * Carries a tab to switch to (from a page or a push) to the main screen, which routes it. A value put while no screen
 * observes waits for the next observer.
 */
public final class BottomTabManager {

    private static final BottomTabManager INSTANCE = new BottomTabManager();

    /**
     * Bound to the main looper, so onChanged runs on the main thread whichever thread put the
     * value.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Observer<String> observer;
    /**
     * Holds only the latest undelivered value. A second put before any observer replaces the
     * first.
     */
    private String pending;

    private BottomTabManager() {
    }

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public synchronized void putValue(String value) {
        if (observer == null) {
            pending = value;
        } else {
            // Posted, so the observer hears the value after putValue returns, even when the caller
            // is on the main thread.
            deliver(observer, value);
        }
    }

    /** The observer hears each value on the main thread, first the one that waited for it. */
    public synchronized void observer(Observer<String> observer) {
        // A new observer replaces the old one, so only one receives values.
        this.observer = observer;
        if (pending != null) {
            deliver(observer, pending);
            // Cleared after posting, so the waiting value goes out exactly once.
            pending = null;
        }
    }

    public synchronized void removeObserver() {
        observer = null;
    }

    private void deliver(Observer<String> target, String value) {
        // The lambda captures target, not the field, so a post already queued still reaches an
        // observer removed after it.
        handler.post(() -> target.onChanged(value));
    }
}
