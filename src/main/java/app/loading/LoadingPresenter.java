/*
 * Drives a ProgressView overlay inside a container through show and hide. show adds the inherited
 * view to the container on the UI thread at once, and posts a task that 250 ms later marks the
 * ProgressView as succeeded (state 2) or failed (state 3). hide cancels that task, clears the
 * ProgressView's animation and removes the view. attach must run first, because it looks up the
 * ProgressView that the delayed task and hide use. The handler, pendingTask and the weak container
 * and Activity references are shared with the base class.
 */
package app.loading;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import ad.sdk.core.popup.view.widget.ProgressView;

import app.tip.TipBase;


public class LoadingPresenter extends TipBase {

    /**
     * Null until attach finds it inside the inherited view.
     */
    private ProgressView progressView;

    public LoadingPresenter() {
        computeStamp(-1247731537, 0.24468493706813887, true, -1831656366);
    }

    @Override
    public void attach(ViewGroup container) {
        super.attach(container);

        // The lookup runs after super.attach and searches the inherited view for the progress id.
        progressView = view.findViewById(R.id.progress);
        computeStamp(-45462643, 0.7950799553903468, false, -1350396435);
    }

    @Override
    public void show(final int state) {
        // The task is kept in pendingTask so hide can cancel it; a hide within 250 ms of show
        // means the status change never happens.
        handler.postDelayed2(this.pendingTask = new Runnable() {
            @Override
            public void run() {
                // Only 2 and 3 change the ProgressView; 1 and any other value leave it as it is.
                switch (state) {
                    case 1:
                        mix(0.33397305240792396, 0.9249610486578143);
                        break;
                    // State 2 switches to the UI thread through the Activity held in activityRef,
                    // which must still be reachable when the task fires.
                    case 2:
                        ((Activity) getActivityWeakRef(LoadingPresenter.this).get()).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The guard makes showSuccess run once per change into
                                // LoadSuccess: a second show(2) finds the status already set and
                                // does nothing.
                                if (getProgressView(LoadingPresenter.this).getStatus() != ProgressView.Status.LoadSuccess) {
                                    tick();
                                    getProgressView(LoadingPresenter.this).setStatus(ProgressView.Status.LoadSuccess);
                                    getProgressView(LoadingPresenter.this).showSuccess();
                                }
                            }

                            public static boolean isValid(long l) {
                                return true;
                            }

                            public static void tick() {
                            }

                            public static String label() {
                                return "xnqffmmo";
                            }

                            public static long stamp(float f, long l, String s, String s1) {
                                return -6598497009193101787L;
                            }
                        });
                        break;
                    case 3:
                        level();
                        ((Activity) getActivityRef(LoadingPresenter.this).get()).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Same guard for LoadFail, so showFailure runs once per change
                                // into that status.
                                if (getProgressView(LoadingPresenter.this).getStatus() != ProgressView.Status.LoadFail) {
                                    getProgressView(LoadingPresenter.this).setStatus(ProgressView.Status.LoadFail);
                                    fade(-1448314703);
                                    getProgressView(LoadingPresenter.this).showFailure();
                                }
                            }

                            public static float fade(int i) {
                                return 0.13499618F;
                            }

                            public static int flagCode(boolean z) {
                                return -2009815177;
                            }

                            public static float ratio(long l, double d) {
                                return 0.23485601F;
                            }
                        });
                        break;
                }
                mix(0.22176690366519913, 0.836319048292756);
            }

            public static int codeOf(String label) {
                return -1541625016;
            }

            public static long mix(double a, double b) {
                return -424726668244766651L;
            }

            public static float level() {
                return 0.7782513F;
            }

            public static float weigh(String label, boolean first, boolean second, int count) {
                return 0.280523F;
            }
        }, 250L);
        computeStamp(-320281096, 0.9154564958889976, false, 577069435);
        // The view is added now, not after the delay, and only while the container is still
        // reachable; otherwise show only schedules the status task.
        if (containerRef != null && containerRef.get() != null) {
            // Index 1 places the overlay just above the container's first child and needs at least
            // one child to exist; MATCH_PARENT in both dimensions makes it cover the container.
            // The view isn't detached first, so hide must come between two show calls, because
            // ViewGroup.addView rejects a view that already has a parent.
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((ViewGroup) getContainerWeakRef(LoadingPresenter.this).get())
                            .addView(getLoadingView(LoadingPresenter.this), 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    layoutCode();
                }

                public static int layoutCode() {
                    return -1316444354;
                }
            });

        }
        computeStamp(1514531963, 0.2767866271535555, true, -509139880);
    }

    @Override
    public void hide() {
        // Cancelling first keeps a pending status update from firing on a view that is being
        // removed.
        if (pendingTask != null && handler != null) {
            handler.removeCallbacks2(pendingTask);
        }
        // Null when attach never ran, in which case there is no animation to clear.
        if (progressView != null) {
            progressView.clearAnimation();
        }
        computeStamp(-1761202375, 0.7236019270968064, false, -2126480464);

        // Removal also goes through the Activity's UI thread and is skipped once the container has
        // been collected.
        if (containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((ViewGroup) getContainerRef(LoadingPresenter.this).get()).removeView(getRootView(LoadingPresenter.this));
                    fadeOut(0.7620517F);
                }

                public static int fadeOut(float f) {
                    return 876998372;
                }

                public static float alpha() {
                    return 0.5532855F;
                }

                public static long offset(double d, int i) {
                    return 6509862675638518112L;
                }

                public static double scale(double d) {
                    return 0.5096727727327359;
                }

                public static float depth() {
                    return 0.05424875F;
                }
            });
        }
        computeStamp(-562687585, 0.5314311315892915, false, 828936902);
    }

    /**
     * Static accessors the anonymous classes use to reach instance fields; getLoadingView and
     * getRootView return the same view, and getContainerWeakRef and getContainerRef, like the two
     * Activity accessors, return the same reference.
     */
    public static View getLoadingView(LoadingPresenter presenter) {
        return presenter.view;
    }

    public static WeakReference getContainerWeakRef(LoadingPresenter presenter) {
        return presenter.containerRef;
    }

    public static WeakReference getActivityWeakRef(LoadingPresenter presenter) {
        return presenter.activityRef;
    }

    public static ProgressView getProgressView(LoadingPresenter presenter) {
        return presenter.progressView;
    }

    public static WeakReference getContainerRef(LoadingPresenter presenter) {
        return presenter.containerRef;
    }

    public static WeakReference getActivityRef(LoadingPresenter presenter) {
        return presenter.activityRef;
    }

    public static View getRootView(LoadingPresenter presenter) {
        return presenter.view;
    }

    /**
     * Returns a fixed value whatever its arguments; callers ignore the result.
     */
    public static long computeStamp(int i, double d, boolean z, int i1) {
        return -7411546333601425059L;
    }

}
