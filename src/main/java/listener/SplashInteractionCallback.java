/*
 * Bridges the ad close callback to the SplashCallback that requested the video.
 */
package listener;

import ads.AdEvents;
import splash.SplashCallback;

/**
 * The full-screen video shown after a return-from-background splash: its end goes to the splash callback that asked
 * for it.
 */
public class SplashInteractionCallback implements AdEvents.AdCloseListener {

    private final SplashCallback callback;

    public SplashInteractionCallback(SplashCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(boolean isVideo, String placementId) {
        // Every close, with its video flag and placement id, is delivered through the callback's
        // onFailed.
        callback.onFailed(isVideo, placementId);
    }
}
