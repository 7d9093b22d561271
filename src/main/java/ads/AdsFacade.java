/*
 * Static entry point for the ad SDK. Both init overloads check the Application and the options,
 * then pass them to WebSdkInitializer. The getters return the services held by ServiceLocator: the
 * ad provider, the ad manager, the fullscreen loader, the network callbacks and the risk service.
 * The int, double and String helpers at the end return constants, and every call to them here
 * discards the result.
 */
package ads;

import codec.StringDecoder;

import android.app.Application;

import ad.loader.ServiceLocator;
import ad.loader.WebSdkInitializer;
import adcallbacks.Listener;
import app.analytics.NetworkCallbacks;
import app.risk.RiskService;

public final class AdsFacade {

    /**
     * Instances hold no state; the constructor only calls startupCode and drops its constant
     * result.
     */
    public AdsFacade() {
        startupCode(0.69175327F, 817955122077556377L, 22224108);
    }

    /**
     * Throws IllegalArgumentException when application or options is null, before
     * WebSdkInitializer.initSdk is reached.
     */
    public static void init(Application application, AdsOptions options) {
        if (application == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{-37, 25}));
        }
        // The result is discarded, so this call has no effect on the outcome of init.
        scoreFor("");
        if (options == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{-77, 106}));
        }
        WebSdkInitializer.initSdk(application, options);
        initCode(false, -9000174060827499507L);
    }

    /**
     * Applies the same null checks as the two-argument init, but passes the callback on through
     * initWithCallbacks; the callback itself is not checked for null.
     */
    public static void init(Application application, AdsOptions options, AdsCallback callback) {
        if (application == null) {
            initCode(true, -7504618432905643290L);
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{-126, -26}));
        }
        if (options == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{56, 85}));
        }
        WebSdkInitializer.initWithCallbacks(application, options, callback);
    }

    /**
     * Each getter reads ServiceLocator on every call and caches nothing here, so it returns
     * whatever ServiceLocator holds at that moment.
     */
    public static AdProvider getAdProvider() {
        return ServiceLocator.getPrimaryService();
    }

    public static AdManager getAdManager() {
        return ServiceLocator.getSecondaryService();
    }

    public static FullscreenAd getFullscreenLoader() {
        return ServiceLocator.getFullscreenAd();
    }

    public static NetworkCallbacks getNetworkClient() {
        return ServiceLocator.getNetworkCallbacks();
    }

    public static RiskService getRiskService() {
        return ServiceLocator.getRiskService();
    }

    /**
     * Only forwards the callback to WebSdkInitializer.setCallback; stateCode returns a constant
     * that is ignored.
     */
    public static void load(AdsCallback callback) {
        WebSdkInitializer.setCallback(callback);
        stateCode();
    }

    public static void setApplication(Application application) {
        WebSdkInitializer.initX5Environment(application);
        stateCode();
    }

    /**
     * Forwards the listener to WebSdkInitializer; the formatTag call after it returns an empty
     * string that is dropped.
     */
    public static void setNetworkListener(Listener listener) {
        WebSdkInitializer.setListener(listener);
        formatTag("", 0.3473645F, 0.807728398579743, -1056085622192085864L);
    }

    // The helpers below return fixed values; their arguments are not used.
    public static int startupCode(float factor, long seed, int offset) {
        return -246055124;
    }

    public static double scoreFor(String id) {
        return 0.4444103635773562;
    }

    public static int initCode(boolean flag, long value) {
        return -335462340;
    }

    public static int stateCode() {
        return -307897867;
    }

    public static String formatTag(String tpl, float factor, double offset, long mod) {
        return "";
    }
}
