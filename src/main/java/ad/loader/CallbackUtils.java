/*
 * Builds javascript: URLs and loads them into either web view type, passing text arguments as
 * quoted script strings. The pause and resume helpers forward the host screen's lifecycle to the
 * view.
 */
package ad.loader;

import org.json.JSONObject;

/**
 * Calls into a page of the app's web views, the X5 one (com.tencent.smtt.sdk.WebView) and the system one alike.
 */
public final class CallbackUtils {

    private CallbackUtils() {
    }

    /** Runs the page's function with a text argument, e.g. done("1"). */
    public static void evaluateScript(com.tencent.smtt.sdk.WebView webView, String callback, String code) {
        // Loading a javascript: URL runs the script in the page that is currently loaded.
        webView.loadUrl(script(callback, code));
    }

    public static void evaluateScript(android.webkit.WebView webView, String callback, String code) {
        webView.loadUrl(script(callback, code));
    }

    public static void pause(com.tencent.smtt.sdk.WebView webView) {
        webView.onPause();
    }

    public static void pause(android.webkit.WebView webView) {
        webView.onPause();
    }

    public static void resume(com.tencent.smtt.sdk.WebView webView) {
        webView.onResume();
    }

    public static void resume(android.webkit.WebView webView) {
        webView.onResume();
    }

    /** The page's video ad result, as the ad bridge sends it (openVideoAd(1|0, "message")). */
    public static String videoAdScript(boolean success, String message) {
        // For example, (true, "ok") gives javascript:openVideoAd(1, "ok"); a null message becomes
        // an empty string.
        return "javascript:openVideoAd(" + (success ? 1 : 0) + ", " + JSONObject.quote(message == null ? "" : message) + ")";
    }

    private static String script(String callback, String code) {
        // The argument is quoted and escaped as a string literal, but the callback name is
        // inserted unchanged, so it must already be a valid function expression.
        return "javascript:" + callback + "(" + JSONObject.quote(code == null ? "" : code) + ")";
    }
}
