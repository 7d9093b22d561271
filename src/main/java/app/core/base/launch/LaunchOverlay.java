/*
 * Holds no state of its own: both calls pass straight to the SplashManager singleton, so any order
 * of bind and show is left to the callers.
 */
package app.core.base.launch;

import android.app.Activity;

import app.base.activity.SplashManager;
import splash.SplashCallback;

/**
 * Covers the app's task-root screen with the splash screen: show starts the splash on top of it, and a bound screen
 * that waits for the splash (a SplashCallback) hears from SplashManager when the splash is over.
 */
public final class LaunchOverlay {

    private static final LaunchOverlay INSTANCE = new LaunchOverlay();

    private LaunchOverlay() {
    }

    public static LaunchOverlay getInstance() {
        return INSTANCE;
    }

    public void bind(Activity activity) {
        if (activity instanceof SplashCallback) {
            // Screens that do not implement SplashCallback are ignored without error.
            SplashManager.getInstance().addCallback((SplashCallback) activity);
        }
    }

    public static void show(Activity activity) {
        SplashManager.showDefaultSplash(activity);
    }
}
