/*
 * Result listener that forwards a successful or failed SDK start to HomeActivity.updateVisibility
 * on the main thread. The activity is held weakly and skipped if it is gone.
 */
package feature;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

import app.base.HomeActivity;
import app.settings.ResultListener;

/**
 * Waits for the SDK start (SdkManager) on behalf of the home screen: once it has succeeded the screen loads its tabs.
 * The screen hears of it on the main thread, after the step that registered this listener.
 */
public class FeatureFlags implements ResultListener {

    /**
     * A weak reference keeps a stored listener from keeping a closed screen in memory.
     */
    private final WeakReference<HomeActivity> activityRef;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public FeatureFlags(HomeActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onComplete(boolean success) {
        // Posting moves the call to the main thread and runs it after the current main-thread
        // work.
        handler.post(() -> {
            HomeActivity activity = activityRef.get();
            // A collected, finishing or destroyed activity gets no update.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                activity.updateVisibility(success);
            }
        });
    }

    @Override
    public void onError(String reason) {
    }
}
