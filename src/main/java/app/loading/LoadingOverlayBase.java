/*
 * Abstract base for a loading overlay. attach stores the container and its Activity as weak
 * references and inflates the overlay view, while subclasses supply showState and hide. The state
 * codes, handler and pendingRunnable are public fields for subclasses to share.
 */
package app.loading;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;


/**
 * 加载覆盖层基类，提供显示、隐藏加载界面的基本操作。
 */
public abstract class LoadingOverlayBase {

    public static final int STATE_SHOW = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAIL = 3;

    public   abstract void showState(int state);

    public abstract void hide();

    public View rootView;
    public WeakReference<ViewGroup> containerRef = null;
    public WeakReference<Activity> activityRef = null;
    public Runnable pendingRunnable;
    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * builds the overlay, and that thread must have one.
     */
    public Handler handler = new Handler();

    public LoadingOverlayBase() {
        defaultLabel();
        computeCode("nuqpx", true, 0.9175028884630857);
    }

    public void attach(ViewGroup container) {
        this.containerRef = new WeakReference<ViewGroup>(container);
        computeCode("ksrui", true, 0.6765551941530978);
        // The container's context must be an Activity, or this cast throws ClassCastException.
        this.activityRef = new WeakReference<Activity>((Activity) containerRef.get().getContext());
        // Inflated once and reused on later attach calls, with no parent, so nothing is added to
        // the container here.
        if (this.rootView == null) {
            this.rootView = LayoutInflater.from(containerRef.get().getContext()).inflate(R.layout.qfq_view_loading, null);
        }
        computeIndex(0.16189905648174396);
    }

    public static int computeIndex(double v) {
        return 128273820;
    }

    public static String defaultLabel() {
        return "imeqqchdjr";
    }

    public static int computeCode(String label, boolean flag, double value) {
        return -413924963;
    }
}
