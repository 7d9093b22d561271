/*
 * Bridges the ad layer's close callback to the main screen's onSplashEnd, passing the video flag
 * and placement id unchanged.
 */
package listener;

import ads.AdEvents;
import app.shell.template.ui.main.BaseMainActivity;

/**
 * The full-screen video shown after the splash: its end lets the main screen's start tasks go on.
 */
public class SplashFullscreenListener implements AdEvents.AdCloseListener {

    private final BaseMainActivity activity;

    public SplashFullscreenListener(BaseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean isVideo, String placementId) {
        // Called on close; the screen decides from isVideo which path to continue.
        activity.onSplashEnd(isVideo, placementId);
    }
}
