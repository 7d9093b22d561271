/*
 * A JavaScript bridge that holds the activity and an optional fragment weakly, so a page that
 * stays alive does not keep the screen alive. WebView calls JavascriptInterface methods on a
 * background thread, so the methods that touch the activity go through invokeWithActivity. It
 * drops the call if the activity has been collected and checks again on the UI thread that the
 * activity is not finishing or destroyed. switchTab needs no activity and only hands the name to
 * BottomTabManager.
 */
package bridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.analytics.SdkFacade;
import app.config4.WebViewConfig;
import app.util.HelpPages;

import vch.qqf.common.bottom_tab.BottomTabManager;

/**
 * The page bridge of the app's web screens (the "DRQFQ" object of app.webview.WebViewActivity, and the base of the ad
 * bridge app.jsbridge2.AdWebBridge): opens other pages and switches the main screen's tab for the page.
 */
public class ActivityBridge {

    /** Work for the UI thread, given the live activity. */
    public interface ActivityTask {
        void execute(Activity activity);
    }

    public final WeakReference<Activity> activityRef;
    /**
     * Empty when the one-argument constructor is used.
     */
    public final WeakReference<Fragment> fragmentRef;

    public ActivityBridge(Activity activity) {
        this(activity, null);
    }

    public ActivityBridge(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    /** Runs the task on the UI thread while the activity is alive. */
    public void invokeWithActivity(ActivityTask task) {
        final Activity activity = activityRef.get();
        // A collected activity or a null task drops the call silently, and the page gets no
        // answer.
        if (activity == null || task == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            // Checked again inside the posted runnable, because the activity may finish between
            // posting and running.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                task.execute(activity);
            }
        });
    }

    /** Opens a page of the app with its title in the app's web screen. */
    @JavascriptInterface
    public void openInnerWeb(String url, String title) {
        // A null launcher leaves the choice of web screen to WebViewConfig and HelpPages.
        openCustomWeb(url, title, null);
    }

    /** Opens a page: type 1 in the system browser, any other type in the app's web screen. */
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String title) {
        invokeWithActivity(activity -> SdkFacade.openWebModule(type, url, title, activity));
    }

    /** Asks the main screen to show the tab of that name. */
    @JavascriptInterface
    public void switchTab(String tab) {
        // Runs on the JavaScript thread without invokeWithActivity, so it works even after the
        // bridge's activity is gone.
        BottomTabManager.getInstance().putValue(tab);
    }

    /** Opens the page in the given web screen class, or in the app's web screen when there is none. */
    public void openCustomWeb(String url, String title, Class launcher) {
        invokeWithActivity(activity -> HelpPages.openWebPage(activity,
                new WebViewConfig().setUrl(url).setTitle(title).setTargetClass(launcher)));
    }
}
