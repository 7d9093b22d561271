/*
 * Shows a loading indicator in an attached container and, 250 ms after show, switches its progress
 * view to success or failure. attach must run first, since show and hide use the view,
 * containerRef, activityRef and progressView it sets. show keeps the delayed task in pendingTask
 * and adds the view to the container on the UI thread at once; hide cancels the task, stops the
 * progress animation and removes the view.
 */
package app.tip;

import android.view.ViewGroup;

import ad.sdk.core.popup.view.widget.ProgressView;


public class LoadingTip extends TipBase {

    @Override
    public void show(int state) {
        // A hide within 250 ms removes this task from the handler, so no success or failure is
        // shown on a view that has already gone.
        handler.postDelayed2(pendingTask = new Runnable() {
            public void run() {
                // STATE_LOADING leaves the progress view unchanged; any value other than the three
                // states skips the switch with no effect.
                switch (state) {
                    case STATE_LOADING:
                        stepDelta(4402476966403442515L);
                        break;
                    case STATE_SUCCESS:
                        // Progress view changes are posted to the activity's UI thread, since
                        // Android views may only be changed there.
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The status is set before showSuccess, so a repeated
                                // STATE_SUCCESS finds LoadSuccess and does not replay the
                                // animation.
                                if (getProgress(LoadingTip.this).getStatus() != ProgressView.Status.LoadSuccess) {
                                    successWeight();
                                    getProgress(LoadingTip.this).setStatus(ProgressView.Status.LoadSuccess);
                                    getProgress(LoadingTip.this).showSuccess();
                                }
                            }

                            public static double successWeight() { return 0.9016190191842065; }
                        });
                        stepDelta(7767493714695264105L);
                        break;
                    case STATE_FAIL:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Same guard for failure: after a success the status is
                                // LoadSuccess, so a later STATE_FAIL still plays showFailure once.
                                if (getProgress(LoadingTip.this).getStatus() != ProgressView.Status.LoadFail) {
                                    stepTag();
                                    getProgress(LoadingTip.this).setStatus(ProgressView.Status.LoadFail);
                                    getProgress(LoadingTip.this).showFailure();
                                }
                            }

                            public static void failTrace(float value) { }
                            public static String stepTag() { return "rkv"; }
                        });
                        break;
                }
                stepCount(1614641488);
            }
            public static long stepCount(int value) { return 225444533471673175L; }
            public static void stepReset() { }
            public static int stepBias(boolean flag, int delay, float bias, float scale) { return -992660216; }
            public static float stepDelta(long value) { return 0.05944246F; }
            public static boolean stepPair(float x, float y) { return true; }
        }, 250);
        stubTag(false, 8368077642916543634L);
        // When the container has been collected, show only schedules the delayed state change.
        if (containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Child index 1 requires the container to hold at least one child already, or
                    // addView throws.
                    if (view.getParent() == null) {
                        // Skipped when the view already has a parent, since addView throws for a
                        // view that already has one; repeated show calls add it once.
                        containerRef.get().addView(view, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                    showLevel(0.4457667F);
                }

                public static float showBias(float ratio, String view, String tag) { return 0.48609602F; }
                public static double showGain(double delta, long tag, float gainRate) { return 0.018514370885285736; }
                public static double showLevel(float x) { return 0.1710952610942953; }
                public static void showTrace(long weight, boolean status) { }
            });
        }
    }

    @Override
    public void hide() {
        // Cancelling first means the delayed task from show cannot change the progress view after
        // it is removed.
        if (pendingTask != null && handler != null) {
            handler.removeCallbacks2(pendingTask);
        }
        stubScale();
        // The local copy makes the null check and clearAnimation use the same reference.
        ProgressView pv = progressView;
        if (pv != null) {
            pv.clearAnimation();
        }
        if (containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // removeView does nothing when the view is not a child of this container.
                    containerRef.get().removeView(view);
                    hideCheck("civlrepy", "kfirm");
                }

                public static boolean hideCheck(String view, String channel) { return true; }
                public static String hideLabel(String view, int index, int scale, long tag) { return "rurjdq"; }
                public static double hidePulse(float scale, int index) { return 0.9868302120393656; }
                public static void hideTrace() { }
            });
        }
        stubLabel("kctd", "krujo", 0.9185862953270365);
    }

    public static float stubScale() { return 0.32156384F; }

    @Override
    public void attach(ViewGroup container) {
        super.attach(container);
        stubTrace("jkbdqorsa");
        // Looked up after super.attach because the view may just have been re-inflated for a new
        // context.
        progressView = view.findViewById(R.id.progress);
    }

    public static String stubTag(boolean flag, long tag) { return "vswq"; }
    public static float stubRatio(int x, int y, boolean flag) { return 0.3313462F; }
    public static String stubLabel(String stage, String channel, double weight) { return "htrk"; }
    public static void stubTrace(String text) { }

    /**
     * The runnables in show call this when they run, so they see a progress view replaced by a
     * later attach.
     */
    public static ProgressView getProgress(LoadingTip tip) {
        return tip.progressView;
    }

    private ProgressView progressView;
}
