/*
 * Forwards the SDK sign-in result to the waiting splash screen's dispatchLoginResult. The screen
 * is held weakly and skipped once it is finishing or collected.
 */
package login;

import java.lang.ref.WeakReference;

import app.settings.ResultListener;
import app.splash.BaseSplashActivity;

/**
 * Hands the sign-in result of the SDK start (SdkManager) to the splash screen that waits for it. The screen is held
 * weakly, since SdkManager keeps failed listeners for the next result.
 */
public class LoginCallbackImpl implements ResultListener {

    /**
     * Weak, so a listener kept for a later result does not hold a closed splash screen in memory.
     */
    private final WeakReference<BaseSplashActivity> activityRef;

    public LoginCallbackImpl(BaseSplashActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onComplete(boolean success) {
        BaseSplashActivity activity = activityRef.get();
        // A collected or finishing screen gets no result.
        if (activity != null && !activity.isFinishing()) {
            activity.dispatchLoginResult(success);
        }
    }

    @Override
    public void onError(String reason) {
    }
}
