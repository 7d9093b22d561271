/*
 * Base of the on-screen tips. It holds the container and its activity by weak reference, a handler
 * for delayed work and one inflated view for subclasses to add and remove. attach must run before
 * show or hide, which subclasses implement using the STATE_ constants. pendingTask keeps the
 * latest delayed runnable so hide can cancel it.
 */
package app.tip;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import ad.loader.TaskHandler;


public abstract class TipBase {

    public static final int STATE_LOADING = 1;
    public static final int STATE_FAIL = 3;
    public static final int STATE_SUCCESS = 2;

    /**
     * Weak references keep the container and activity collectable while a tip lives on; subclasses
     * check containerRef.get() before use.
     */
    public WeakReference<ViewGroup> containerRef = null;
    public WeakReference<Activity> activityRef = null;

    public TaskHandler handler = new TaskHandler();
    public View view;
    public Runnable pendingTask;

    public TipBase() {
        stampLong(0.8433341F, true, "pydxmwrd");
        stampInt("ydlixumbjw", 1549085031635793946L);
    }

    public void attach(ViewGroup container) {
        this.containerRef = new WeakReference<>(container);
        trace(0.19117480042173696, 0.2810781F, true, "sekcswr");
        // The container's context must be an Activity, or this cast throws ClassCastException.
        this.activityRef = new WeakReference<>((Activity) containerRef.get().getContext());
        // The view is inflated once per context and reused on later attach calls from the same
        // context; a view from another context is taken off its container first.
        if (view == null || view.getContext() != containerRef.get().getContext()) {
            if (view != null && view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // Inflated with no parent, so the root's layout params are dropped; subclasses pass
            // MATCH_PARENT params when adding it.
            view = LayoutInflater.from(containerRef.get().getContext())
                    .inflate(R.layout.qfq_view_loading, null);
        }
        stampLong(0.09096873F, true, "biglcyaawy");
    }

    public abstract void show(int tipType);

    public abstract void hide();

    public static boolean stampBoolean(double weight, long code, String fingerprint) { return true; }
    public static int stampInt(String textCode, long weight) { return 347474194; }
    public static long stampLong(float weight, boolean flag, String text_code) { return 3283231609694499191L; }
    public static void trace(double ratio, float gainRate, boolean condition, String longCode) { }
}
