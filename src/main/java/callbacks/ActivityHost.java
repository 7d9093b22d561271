/*
 * The contract the in-app browsers implement for the page bridges: calling back into the page's
 * JavaScript, pausing, resuming and reloading the web view, and handing out the activity or
 * fragment. UsageAccessHelper uses getHostActivity to start the settings screen and
 * invokeJsCallback to report back.
 */
package callbacks;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * What the in-app browsers (ad.rewardpopup.BrowserActivity on the X5 web view, WebBrowserActivity on the system one)
 * offer the page's bridges and receivers.
 */
public interface ActivityHost {

    /** Calls the page's function with a status code. */
    void callJsFunction(String callback, int code);

    /** Calls the page's callback with a result text. */
    void invokeJsCallback(String callback, String code);

    /** Tells the page again each time the screen comes back. */
    void reloadPage();

    void pauseWebView();

    void resumeWebView();

    Activity getContextActivity();

    /**
     * UsageAccessHelper treats a null result as no screen and returns without reporting.
     */
    Activity getHostActivity();

    /** The fragment that holds the ad container; null for a browser screen. */
    Fragment getHostFragment();
}
