/*
 * Lays a text tip over the screen that plays a reward video, using the app's activity lifecycle
 * callbacks to track which screen is on top. register starts the tracking and records the first
 * screen. Each resumed screen then replaces the target, so the video's own screen holds it when
 * onShow runs. onFail and resetOverlay only remove the tip, while dismiss also stops the tracking
 * so register can run again.
 */
package ad.cache;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * The tip laid over a playing reward video (when the ad config's template asks for it): it follows the screens of the
 * app, so that the tip goes on the video's own screen, shows while the video plays and goes when it fails, is skipped
 * or closes.
 */
public class TipsDialog implements Application.ActivityLifecycleCallbacks {
    /**
     * Non-null only while the callbacks are registered; register checks it to avoid registering
     * twice.
     */
    private Application application;
    /**
     * Held weakly so a finished screen can still be collected; it always holds the screen that
     * resumed last.
     */
    private WeakReference<Activity> topActivity = new WeakReference<>(null);
    /**
     * At most one tip exists at a time; it is null when none is shown.
     */
    private TextView tipView;

    /**
     * Ignores null, and ignores every call after the first until dismiss clears the registration.
     */
    public void register(Activity activity) {
        if (activity == null || application != null) {
            return;
        }
        topActivity = new WeakReference<>(activity);
        application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(this);
    }

    /** The video shows: lay the tip over the screen it plays on. */
    public void onShow() {
        Activity activity = topActivity.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Removing the old tip first keeps repeated onShow calls from stacking tips on top of each
        // other.
        removeTip();
        // The window's content frame is a FrameLayout, which is why FrameLayout.LayoutParams with
        // Gravity.TOP pin the tip to the top edge.
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        tipView = new TextView(activity);
        tipView.setText(R.string.reward_video_tips);
        tipView.setTextColor(Color.WHITE);
        // ARGB colour: black with alpha 0xB3 (179 of 255, about 70 percent opaque).
        tipView.setBackgroundColor(0xB3000000);
        tipView.setGravity(Gravity.CENTER);
        // 8 dp converted to pixels; for example, density 3 gives 24 px of padding on each side.
        int padding = (int) (activity.getResources().getDisplayMetrics().density * 8);
        tipView.setPadding(padding, padding, padding, padding);
        content.addView(tipView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    /** The video failed. */
    public void onFail() {
        removeTip();
    }

    /** The video was skipped. */
    public void resetOverlay() {
        removeTip();
    }

    /** The video closed: the tip goes and the screens are no longer followed. */
    public void dismiss() {
        removeTip();
        // Clearing application lets a later register call attach the tracking again.
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
            application = null;
        }
    }

    private void removeTip() {
        // The parent check skips a view that is already detached, and tipView is cleared in both
        // cases.
        if (tipView != null && tipView.getParent() instanceof ViewGroup) {
            ((ViewGroup) tipView.getParent()).removeView(tipView);
        }
        tipView = null;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The video's screen resumes when it opens, so it becomes the target for the next onShow.
        topActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
