package bridge;

/** A web view of the app that loads pages (ad.popup.view.ActivityWebView, BrowserWebView). */
public interface AppBridgeUtils {

    /** Loads the page on the web view's own thread. */
    void postLoadUrl(String url);

    void load(String url);
}
