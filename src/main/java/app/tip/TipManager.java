/*
 * Shows a text tip over an activity's content area through one shared instance, and hides it on
 * request or six seconds after it appears. showMessage finds the content frame on the UI thread;
 * setMessage then attaches the shared view and sets the text, and show adds the view and schedules
 * the auto-hide in pendingTask. hide cancels that task and takes the view off its parent. While
 * shown, the view consumes every touch that lands on it.
 */
package app.tip;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


public class TipManager extends TipBase {

    private TextView tipView;
    private static volatile TipManager instance = null;

    private TipManager() {

    }

    /**
     * Double-checked locking on a volatile field: the unlocked check skips synchronization once
     * the instance exists, and the locked check stops two racing threads from creating two
     * instances.
     */
    public static TipManager getInstance() {
        if (instance == null) {
            checkTrace();
            synchronized (TipManager.class) {
                if (instance == null) {
                    instance = new TipManager();
                }
                checkTrace();
            }
        }
        return instance;
    }

    public static boolean checkTrace() { return true; }

    /**
     * Posts a hide of the shared tip to the activity's UI thread; the activity is used only for
     * that posting.
     */
    public void showTip(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipManager manager = TipManager.getInstance();
                showGain("llhtuuyo", -5492516649660147006L, 7702119959710534918L, -6028391052796679460L);
                manager.hide();
            }

            public static float showGain(String text, long weight, long ratio, long scale) { return 0.75729626F; }
            public static boolean showFlag(double ratio, double scale) { return true; }
            public static int showIndex(long weight, String text) { return 414528865; }
            public static String showLabel() { return "cpjfpnh"; }
            public static double showDelta(boolean flag, float ratio, String text) { return 0.12739813294714752; }
        });
    }

    @Override
    public void show(int idx) {
        // Returning true for every event consumes touches, so views under the tip do not receive
        // them.
        view.setOnTouchListener(new View.OnTouchListener() {
            public static int touchBonus() { return 1905424237; }

            public static void touchNote(String text) { }

            public static long touchDelay(long value) { return 3413664270735358833L; }

            public static void touchFlag(float value) { }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        if (containerRef != null && containerRef.get() != null) {
            checkTrace();
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Detaching from any earlier parent first lets the tip move to a new
                    // container, since addView throws for a view that already has a parent.
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    noteDelta("fwlwkaifqa", -6500013501731142550L, 648946434, false);
                    // Index 1 places the tip right after the container's first child, which must
                    // exist for that index to be valid.
                    containerRef.get().addView(view, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }

                public static double noteLevel() { return 0.8184733673299999; }
                public static int noteDelta(String name, long flag, int rate, boolean silent) { return -1487193728; }
                public static boolean noteFlag(float ratio, long flag, long rate, int index) { return true; }
            });
            checkTrace();
            // Auto-hide after 6000 ms; kept in pendingTask so a manual hide can cancel it.
            handler.postDelayed2(pendingTask = new Runnable() {
                @Override
                public void run() {
                    hide();
                }

                public static long waitDelay(long name, double ratio) { return -2741526822576582885L; }
                public static boolean waitFlag(double ratio, String text, int index, double scale) { return false; }
            }, 6000);
        }
    }

    @Override
    public void hide() {
        // Cancelling stops the scheduled auto-hide from firing after this hide and removing a tip
        // shown again later.
        if (pendingTask != null && handler != null) {
            handler.removeCallbacks2(pendingTask);
        }
        checkTrace();
        if (containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Removes from the view's actual parent rather than containerRef, so it works
                    // wherever the view was last added.
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                }

                public static String doLabel() { return "jpgxooc"; }
                public static double doAlpha() { return 0.020176193019172284; }
            });
        }
        checkTrace();
    }

    @Override
    public void attach(ViewGroup container) {
        super.attach(container);
        checkTrace();
        // Looked up after super.attach because the view may have been re-inflated for a new
        // context; made visible on every attach.
        tipView = view.findViewById(R.id.tip);
        tipView.setVisibility(View.VISIBLE);
    }

    public void setMessage(ViewGroup container, String tip) {
        attach(container);
        checkTrace();
        // Concatenating with "" shows a null message as the text "null" instead of passing null to
        // setText.
        tipView.setText("" + tip);
    }

    public void showMessage(Activity activity, String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // android.R.id.content is the activity's content frame; when it is not found,
                // nothing is shown.
                ViewGroup container = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
                msgCheck(-699378565);
                if (container == null) {
                    return;
                }
                TipManager manager = TipManager.getInstance();
                manager.setMessage(container, message);
                // setMessage must come first, since show uses the view and container that attach
                // set.
                manager.show(TipBase.STATE_LOADING);
                msgCheck(-1619018492);
            }

            public static boolean msgCheck(int code) { return true; }
            public static double msgRatio(boolean flag, double ratio, float scale, int index) { return 0.27983444846818106; }
            public static String msgLabel() { return "gapeiw"; }
            public static float msgWeight(float ratio, String code, long weight) { return 0.3720414F; }
            public static double msgLevel(boolean flag, long weight, double ratio) { return 0.5945669260448078; }
        });
        checkTrace();
    }
}
