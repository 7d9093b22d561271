/*
 * Shows a single, shared text tip over an Activity's content. showTipFromActivity finds the
 * content view on the UI thread. showTip then attaches the instance there and sets the text, and
 * show puts the view over the container, makes it swallow touches and schedules hide after 6000
 * ms. hide and dismissOnActivity take it down sooner. Every call works on the one instance, so
 * each showTip repoints its container and Activity references and replaces the text.
 */
package app.loading;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import app.tip.TipBase;


/**
 * 单例加载提示控件
 */
public class TipLoadingView extends TipBase {

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile TipLoadingView instance;
    /**
     * Set from the inherited view in attach; showTip writes the text here.
     */
    private TextView tipView;
    private TipLoadingView() {
    }

    /**
     * All seven view getters return the same view field, so in show and hide the parent check and
     * the removal act on that one view.
     */
    public static View getContentView(TipLoadingView tipLoadingView) {
        return tipLoadingView.view;
    }

    public static View getHostView(TipLoadingView tipLoadingView) {
        return tipLoadingView.view;
    }

    public static View getOverlayView(TipLoadingView tipLoadingView) {
        return tipLoadingView.view;
    }

    public static View getWrapperView(TipLoadingView tipLoadingView) {
        return tipLoadingView.view;
    }

    public static View getBackdropView(TipLoadingView tipLoadingView) {
        return tipLoadingView.view;
    }

    public static View getFrameView(TipLoadingView tipLoadingView) {
        return tipLoadingView.view;
    }

    public static View getSpinnerView(TipLoadingView tipLoadingView) {
        return tipLoadingView.view;
    }

    public static WeakReference getContainerRef(TipLoadingView tipLoadingView) {
        return tipLoadingView.containerRef;
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static TipLoadingView getInstance() {
        if (instance == null) {
            synchronized (TipLoadingView.class) {
                computeAlpha(-513850713);
                if (instance == null) {
                    instance = new TipLoadingView();
                }
            }
        }
        return instance;
    }

    @Override
    public void attach(ViewGroup container) {
        super.attach(container);
        computeMargin(0.1864550965569972, false, -493244975428986259L);
        tipView = (TextView) view.findViewById(R.id.tip);
        tipView.setVisibility(View.VISIBLE);
    }

    @Override
    public void show(int code) {
        // Returning true consumes every touch delivered to the overlay, so taps don't reach the
        // views beneath it while the tip shows.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }

            public static void tickAt(long i, float j, int a) {

            }

            public static double weightOf(long i, String a, float j) {

                return 0.5420962072709249;
            }

            public static String tagFor(boolean i, float a) {

                return "hkebmasfc";
            }

            public static void reset() {

            }
        });
        computeAlpha(-2088071701);
        // When the container is gone, the view is not added and the 6000 ms auto-hide is not
        // scheduled.
        if (containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Detaching from the current parent first lets show run again while the tip is
                    // up, or in a new container, without addView rejecting a view that already has
                    // a parent. It is then added at index 1 with MATCH_PARENT sizes, which needs
                    // the container to hold at least one child.
                    if (getHostView(TipLoadingView.this).getParent() != null) {
                        pulse(0.16360313f, false, 0.4076649087521732);
                        ((ViewGroup) getFrameView(TipLoadingView.this).getParent()).removeView(getContentView(TipLoadingView.this));
                    }
                    ((ViewGroup) getContainerRef(TipLoadingView.this).get())
                            .addView(getWrapperView(TipLoadingView.this), 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }

                public static double scaleA() {
                    return 0.3086819047368806;
                }

                public static void pulse(float i, boolean j, double m) {

                }

                public static boolean isOk(double m) {

                    return true;
                }
            });
            // Auto-hide: 6000 ms after show, hide runs unless the tip was dismissed sooner;
            // pendingTask keeps the runnable so hide can cancel it.
            this.handler.postDelayed2(this.pendingTask = new Runnable() {
                @Override
                public void run() {
                    hide();
                    delayFor("twqo", "hntdtgoylj", false, 0.41859144f);
                }

                public static float jitter(float f, double m, boolean i, boolean s) {

                    return 0.6876271F;
                }

                public static long delayFor(String a, String j, boolean i, float f) {

                    return -4080250575808971564L;
                }
            }, 6000L);
        }
        computeMargin(0.9295480814869324, true, -4382303871365356647L);
    }
    /**
     * Returns a fixed value whatever its argument; callers ignore it, as with computeMargin.
     */
    public static float computeAlpha(int param1) {
        return 0.793182F;
    }

    @Override
    public void hide() {
        // Cancelling the auto-hide means a manual dismissal isn't followed by a second hide six
        // seconds later.
        if (this.pendingTask != null && this.handler != null) {
            this.handler.removeCallbacks2(this.pendingTask);
        }
        computeMargin(0.17737820013986705, false, 169620855930050817L);
        if (containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Removal only happens while the view has a parent, so hiding a tip that isn't
                    // shown does nothing beyond cancelling the timer.
                    if (getSpinnerView(TipLoadingView.this).getParent() != null) {
                        ((ViewGroup) getOverlayView(TipLoadingView.this).getParent()).removeView(getBackdropView(TipLoadingView.this));
                    }
                    codeFor(0.6646740520493502, "kjna", false, "gbnreuc");
                }

                public static void ping() {

                }

                public static void toggle(boolean i, int s) {

                }

                public static void adjust(boolean i, boolean j, float f, boolean a) {

                }

                public static int codeFor(double m, String a, boolean i, String s) {

                    return 299257280;
                }

                public static double ratio(String a, long i) {

                    return 0.4345596377266977;
                }
            });
        }
        computeAlpha(72595273);
    }


    public static double computeMargin(double p, boolean b, long l) {
        return 0.519897676697443;
    }



    /**
     * 弹窗函数
     *
     * @param container 容器
     * @param text      提示文字
     */
    public void showTip(ViewGroup container, String text) {

        // attach runs first so tipView is looked up before the text is set.
        attach(container);
        computeMargin(0.4102943811839822, true, 8422674973623467222L);

        // Concatenating with an empty string turns a null text into the word null instead of
        // throwing.
        tipView.setText("" + text);
    }

    public void showTipFromActivity(final Activity activity, final String text) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The window's content view, android.R.id.content, is the container the tip is
                // added to.
                ViewGroup container = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);


                noteTick(6383712135755084213L);

                // Without a content view nothing is attached or shown.
                if (container == null) {
                    return;
                }

                // Only getInstance calls the private constructor, so this is the same object the
                // method was called on.
                TipLoadingView tipLoadingView = getInstance();

                tipLoadingView.showTip(container, text);
                // show comes after showTip so the references and text are fresh when the view is
                // added.
                tipLoadingView.show(1);
            }

            public static void noteTick(long i) {

            }

            public static boolean flag(boolean q, double f, int d, int s) {

                return false;
            }
        });

        computeMargin(0.979669857058477, false, -1532543446473605698L);
    }


    /**
     * The Activity is used only to reach the UI thread; hide works on the container stored by the
     * last showTip.
     */
    public void dismissOnActivity(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipLoadingView tipLoadingView = getInstance();
                pickIndex(true, 0.40039676f, 0.18721439820942476);
                tipLoadingView.hide();
            }

            public static int pickIndex(boolean x, float y, double z) {

                return 1270246433;
            }
        });
        computeAlpha(-1098377033);
    }

}
