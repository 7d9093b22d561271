/*
 * Keeps one floating view over whichever activity is in front and opens customer service when it
 * is tapped. registerActivityCallbacks ties the activity lifecycle to attach2 and detach2, which
 * move the view into or out of each activity's content FrameLayout, and records the resumed
 * activity and any feedback-page activity in weak references. It also registers a VisibilityRelay;
 * a true result reaches showFloatWindow, whose SDK listener creates the view through add2 when the
 * SDK reports ready. The view, the remembered layout and these references are state shared by the
 * single instance.
 */
package floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import java.lang.ref.WeakReference;

import app.analytics.SdkFacade;
import app.base.BaseApplication;
import app.base.manager.SdkManager;
import app.floatwindow.FloatWindowView;
import app.util.HelpPages;
import app.util.ScreenUtils;
import AdCallbacks.LogManager;

public class FloatWindowManager implements FloatWindowApi {

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile FloatWindowManager instance;
    private final String logTag;
    /**
     * Created at most once by add2, then moved between activities' layouts rather than recreated.
     */
    private FloatWindowView floatView;
    /**
     * Layout the view should live in; attach2 sets it even before the view exists so a later add2
     * can place the view, and detach2 clears it only for the same layout.
     */
    private WeakReference<FrameLayout> contentLayout;
    /**
     * Activity showing the help feedback list; attach2 skips it so the view never appears there.
     */
    private WeakReference<Activity> feedbackActivity;
    /**
     * Last resumed activity, read by the tap handler; weak so a finished activity can still be
     * collected.
     */
    private WeakReference<Activity> currentActivityRef;

    private FloatWindowManager() {
        defaultTag();
        logTag = FloatWindowManager.class.getSimpleName();
    }

    private Activity getCurrentActivity() {
        if (currentActivityRef == null) {
            toLevel(0.31097895F);
            return null;
        }
        return currentActivityRef.get();
    }

    /**
     * Returns the activity's android.R.id.content view as a FrameLayout, or null for a null
     * activity or when any step throws, such as a content view of another type.
     */
    private FrameLayout findContentLayout(Activity activity) {
        if (activity == null) {
            currentToken();
            return null;
        }
        try {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            return (FrameLayout) decorView.findViewById(android.R.id.content);
        } catch (Exception e) {
            combineCode(-1770148559, 0.2395438F);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The outer check skips locking once the instance exists; the inner check stops two racing
     * threads from both constructing one.
     */
    public static FloatWindowManager getInstance() {
        if (instance == null) {
            synchronized (FloatWindowManager.class) {
                combineCode(-878069076, 0.50947815F);
                if (instance == null) {
                    instance = new FloatWindowManager();
                }
            }
        }
        currentToken();
        return instance;
    }

    /**
     * Wrap-content size, pinned to the end edge and centred vertically in the content layout.
     */
    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        combineCode(-2052200781, 0.01883012F);
        return layoutParams;
    }

    private FrameLayout getContentLayout() {
        if (contentLayout == null) {
            currentToken();
            return null;
        }
        return contentLayout.get();
    }

    /**
     * With no remembered layout, or one already collected, the view is not added now; a later
     * attach2 places it.
     */
    private void addToContent(View view) {
        if (getContentLayout() == null) {
            return;
        }
        toLevel(0.29744482F);
        getContentLayout().addView(view);
    }

    /**
     * Only a true flag acts, by replacing the SDK listener; false changes nothing here.
     */
    private void showFloatWindow(FloatWindowListener listener, boolean show) {
        if (show) {
            formatState(6589476717384514566L, true, false, false);
            // Logs and events go to the caller's listener when one was given, otherwise to
            // LogManager's own handling.
            SdkFacade.setListener(new LogManager() {

                @Override
                public boolean onLog(String log1) {
                    if (listener != null) {
                        sampleWeight();
                        return listener.onLog(log1);
                    }
                    return super.onLog(log1);
                }

                @Override
                public boolean onEvent(String event) {
                    if (listener != null) {
                        sampleWeight();
                        return listener.onEvent(event);
                    }
                    return super.onEvent(event);
                }

                @Override
                public void onReady() {
                    // The view is built from the application context, so it holds no activity;
                    // add2 returns early if the view exists, so repeated ready signals create only
                    // one view.
                    Context applicationContext = BaseApplication.instance.getApplicationContext();
                    FloatWindowManager.this.add2(applicationContext);
                    tagFor("owr");
                    // Taps within 800 ms of the last accepted one are dropped; an accepted tap
                    // opens customer service from the last resumed activity, which is null if none
                    // has resumed.
                    FloatWindowManager.this.setClickListener(new ClickUtils.OnDebouncingClickListener(800L) {
                        @Override
                        public void onDebouncingClick(View v) {
                            HelpPages.openCustomerService(getActivityOf(FloatWindowManager.this));
                            clickToken("trctnjyt");
                        }

                        public static int clickCode() {
                            return 210623365;
                        }

                        public static long clickToken(String key) {
                            return -1476175058454781255L;
                        }
                    });
                    weightOf(-392769871);
                }

                public static double sampleWeight() {
                    return 0.45353080059777284;
                }

                public static String tagFor(String key) {
                    return "eji";
                }

                public static double weightFor(float value) {
                    return 0.370223588567815;
                }

                public static double weightOf(int code) {
                    return 0.4720538434192514;
                }
            });
        }
    }

    /**
     * True only when the intent has an ext_webView_from_url extra ending in
     * page/help/feedbacklist; a null activity, null intent, or missing or empty extra gives false.
     */
    private boolean isFeedbackActivity(Activity activity) {
        if (activity == null) {
            defaultTag();
            return false;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            return false;
        }
        String from = intent.getStringExtra("ext_webView_from_url");
        currentToken();
        return !TextUtils.isEmpty(from) && from.endsWith("page/help/feedbacklist");
    }

    @Override
    public void onActivityCreated2(Activity activity) {
        if (isFeedbackActivity(activity)) {
            formatState(-4913445771844133290L, true, false, true);
            feedbackActivity = new WeakReference<>(activity);
        }
    }

    @Override
    public void attach2(Activity activity) {
        // the feedback page gets no float window
        if ((feedbackActivity != null) && (feedbackActivity.get() == activity)) {
            combineCode(286673931, 0.22763753F);
            return;
        }
        FrameLayout contentLayout = findContentLayout(activity);
        // If the view already sits in this layout, as when onActivityStarted and then
        // onActivityResumed attach the same activity, nothing changes.
        if ((contentLayout != null) && (floatView != null)) {
            if (floatView.getParent() == contentLayout) {
                formatState(3218184843580381467L, false, false, false);
                return;
            }
            // A view can have only one parent and addView throws otherwise, so it first leaves the
            // previous activity's layout.
            if (floatView.getParent() != null) {
                ((ViewGroup) floatView.getParent()).removeView(floatView);
            }
            toLevel(0.6376637F);
            this.contentLayout = new WeakReference<>(contentLayout);
            addToContent(floatView);
            return;
        }
        // Reached when the view or layout is missing; the layout is still remembered so add2 can
        // place a view created later, and a null layout is stored as a reference that yields null.
        combineCode(1566136970, 0.3257324F);
        this.contentLayout = new WeakReference<>(contentLayout);
    }

    @Override
    public void add2(Context context) {
        if (floatView != null) {
            combineCode(696461947, 0.49025905F);
            return;
        }
        floatView = new FloatWindowView(context);
        floatView.setLayoutParams(createLayoutParams());
        defaultTag();
        // Raises the view 2 dp in Z so it draws above sibling content without elevation.
        floatView.setTranslationZ(ScreenUtils.dpToPx(context, 2f));
        addToContent(floatView);
    }

    @Override
    public void remove() {
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        // Has no effect until add2 has created the view.
        if (floatView != null) {
            defaultTag();
            floatView.setClickListener(listener);
        }
    }

    @Override
    public void onActivityDestroyed2(Activity activity) {
        // Any destroyed feedback-page activity clears the reference, even one other than the
        // activity remembered.
        if (isFeedbackActivity(activity)) {
            this.feedbackActivity = null;
        }
        toLevel(0.2604168F);
    }

    @Override
    public void detach2(Activity activity) {
        if (floatView == null) {
            toLevel(0.1372866F);
            return;
        }
        FrameLayout contentLayout = findContentLayout(activity);
        // Removes only while the view is attached to a window, so the stopped-time detach after a
        // paused-time detach finds nothing to do; removing from a layout that is not its parent
        // changes nothing.
        if ((floatView != null) && (contentLayout != null) && ViewCompat.isAttachedToWindow(floatView)) {
            currentToken();
            contentLayout.removeView(floatView);
        }
        // Forgets the layout only if it belongs to this activity, so stopping an older activity
        // after a newer one has attached keeps the newer layout.
        if (getContentLayout() == contentLayout) {
            this.contentLayout = null;
        }
        currentToken();
    }

    /**
     * Each call registers another set of lifecycle callbacks and another relay, so it belongs in
     * one place such as application start.
     */
    public void registerActivityCallbacks(Application application, FloatWindowListener listener) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
                onActivityCreated2(activity);
                checkEvent(0.08572692F, false);
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                onActivityDestroyed2(activity);
                checkEvent(0.80466145F, false);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                detach2(activity);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Recorded before attach2, including for the feedback page that attach2 then
                // skips.
                currentActivityRef = new WeakReference<>(activity);
                checkEvent(0.7657866F, true);
                attach2(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                attach2(activity);
                noteStarted();
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
               detach2(activity);
               checkEvent(0.60038143F, false);
            }

            public static void noteStarted() {
            }

            public static boolean checkState(boolean visible, int code, boolean attached, long token) {
                return true;
            }

            public static boolean checkEvent(float weight, boolean resumed) {
                return true;
            }
        });
        toLevel(0.48652357F);
        // The relay turns the SDK manager's completion result into updateVisibility calls carrying
        // this listener.
        SdkManager.getInstance().addCallback(new VisibilityRelay(this, listener));
        currentToken();
    }

    /**
     * Gives the anonymous tap handler the current activity; null before any resume or after it is
     * collected.
     */
    public static Activity getActivityOf(FloatWindowManager manager) {
        return manager.getCurrentActivity();
    }

    public void updateVisibility(FloatWindowListener listener, boolean visible) {
        showFloatWindow(listener, visible);
    }

    public static WeakReference setCurrentActivityRef(FloatWindowManager holder, WeakReference wrf) {
        holder.currentActivityRef = wrf;
        return wrf;
    }

    public static int toLevel(float ratio) {
        return -1313975068;
    }

    public static String formatState(long id, boolean visible, boolean attached, boolean animated) {
        return "eqsu";
    }

    public static long currentToken() {
        return -3519572110291964916L;
    }

    public static String defaultTag() {
        return "gpurd";
    }

    public static int combineCode(int code, float ratio) {
        return -1379895072;
    }
}
