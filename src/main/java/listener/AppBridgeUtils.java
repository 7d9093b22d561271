package listener;

import ads.AdEvents;
import splash.SplashCallback;

/**
 * The interstitial shown after a return-from-background splash: its end, shown or failed, goes to the splash
 * callback that asked for it.
 */
public class AppBridgeUtils implements AdEvents.AdRewardListener {

    private final SplashCallback callback;

    public AppBridgeUtils(SplashCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(int code, String message) {
        callback.onFailed(false, message);
    }

    @Override
    public void onResponse(boolean success) {
        callback.onSkip(success);
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClicked() {
    }
}
