/*
 * Static entry points the ad facade uses to start the ad SDK; each one forwards to the
 * AdSdkManager singleton. initWithCallbacks starts the SDK and registers the result callback in
 * one step, while setCallback hands a callback to registerCallbackAndStart.
 */
package ad.loader;

import android.app.Application;

import adcallbacks.Listener;
import ads.AdsCallback;
import ads.AdsOptions;
import app.ads.bootstrap.AdSdkManager;

/** The start of the ad SDK behind AdsFacade: hands each step to AdSdkManager. */
public class WebSdkInitializer {

    public static void initSdk(Application application, AdsOptions options) {
        AdSdkManager.getInstance().init(application, options);
    }

    public static void initWithCallbacks(Application application, AdsOptions options, AdsCallback callback) {
        AdSdkManager.getInstance().initAndRegister(application, options, callback);
    }

    public static void setCallback(AdsCallback callback) {
        AdSdkManager.getInstance().registerCallbackAndStart(callback);
    }

    /** The X5 web view here is the stand-in over the system WebView, which needs no X5 core to be prepared. */
    public static void initX5Environment(Application application) {
    }

    public static void setListener(Listener listener) {
        // The listener goes to AdSdkManager's setPendingListener.
        AdSdkManager.getInstance().setPendingListener(listener);
    }
}
