/*
 * Holds one global Adapter that builds loading views. Each screen gets its own MediationAd, which
 * adds that view over android.R.id.content in startLoading and removes it in stopLoading. The
 * adapter is static and must be set before startLoading does anything.
 */
package loading;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The app's global loading overlay: one factory (set at start-up) makes the status view, and each screen that waits for
 * an ad wraps itself in a {@link MediationAd} that lays that view over its content while loading and hides it after.
 */
public final class LoadingStatus {

    /** Status of the overlay handed to the factory: loading, and loaded (hide the overlay). */
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_SUCCESS = 2;

    private static final LoadingStatus INSTANCE = new LoadingStatus();
    /**
     * Static and null until setFactory; with no factory startLoading does nothing.
     */
    private static Adapter factory;

    private LoadingStatus() {
    }

    /** Makes the status view for a state; currentView is the view made before for this holder (null the first time). */
    public interface Adapter {
        View getView(MediationAd container, View currentView, int state);
    }

    public static void setFactory(Adapter adapter) {
        factory = adapter;
    }

    public static LoadingStatus getInstance() {
        return INSTANCE;
    }

    public MediationAd createMediation(Activity activity) {
        return new MediationAd(activity);
    }

    /** The overlay of one screen. */
    public static class MediationAd {
        private final Activity activity;
        private View statusView;

        MediationAd(Activity activity) {
            this.activity = activity;
        }

        public Context getContext() {
            return activity;
        }

        /** What the status view runs on retry (none: the ad layer starts its own loads). */
        public Runnable getCallback() {
            return null;
        }

        /** Lays the loading view over the screen's content. */
        public void startLoading() {
            // A finishing activity gets no overlay.
            if (factory == null || activity == null || activity.isFinishing()) {
                return;
            }
            // The previous view is passed in, so the adapter can reuse it instead of creating
            // another.
            View view = factory.getView(this, statusView, STATUS_LOADING);
            // Only a view with no parent is added, so a repeated startLoading that gets back the
            // same attached view does not add it twice.
            if (view != null && view.getParent() == null) {
                ViewGroup content = activity.findViewById(android.R.id.content);
                if (content != null) {
                    content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }
            // The view is kept even when no content view was found, so stopLoading still has
            // something to act on.
            statusView = view;
        }

        /** Hides the loading view: the ad arrived, failed, or the wait is over. */
        public void stopLoading() {
            if (statusView == null) {
                return;
            }
            // Without a factory the stored view is removed as is; otherwise the adapter may return
            // a view for the loaded state.
            View view = factory == null ? statusView : factory.getView(this, statusView, STATUS_LOAD_SUCCESS);
            // If the adapter returns null, the view that was shown is the one removed.
            View shown = view == null ? statusView : view;
            if (shown.getParent() instanceof ViewGroup) {
                ((ViewGroup) shown.getParent()).removeView(shown);
            }
            // Cleared, so the next startLoading passes null and a second stopLoading returns at
            // once.
            statusView = null;
        }
    }
}
