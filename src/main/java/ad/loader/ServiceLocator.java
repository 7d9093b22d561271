/*
 * Holds one shared implementation for each ad, risk and network interface. Each is created once
 * when the class loads and handed out unchanged by its getter. The lookup and isEnabled helpers
 * return fixed values, ignore their arguments and are used only for calls whose results are
 * discarded.
 */
package ad.loader;

import app.analytics.NetworkCallbacks;

import ads.AdProvider;
import ads.AdManager;
import ads.FullscreenAd;

import ad.cache.IntentLauncher;

import app.risk.RiskChecker;
import app.risk.RiskService;
import app.analytics.NetworkClient;
import ad.cache.AdFactoryAdapter;
import ad.cache.CoinApiClient;

public class ServiceLocator {
    /**
     * Initialized before the static block runs, because field initializers and static blocks
     * execute in textual order.
     */
    private static final AdProvider primaryService = new AdFactoryAdapter();
    private static final AdManager secondaryService;
    private static final FullscreenAd fullscreenAd;
    private static final RiskService riskService;
    private static final NetworkCallbacks networkClient;

    static {
        // The result is discarded; the call has no effect on the fields.
        lookupIntWithFlag(-4998141527234592061L, "", true);
        secondaryService = new CoinApiClient();
        fullscreenAd = new IntentLauncher();
        isEnabled();
        riskService = new RiskChecker();
        lookupLong("");
        networkClient = new NetworkClient();
    }

    /**
     * Every call returns the same instance, so callers share its state.
     */
    public static RiskService getRiskService() {
        return riskService;
    }

    public static AdProvider getPrimaryService() {
        return primaryService;
    }

    public static AdManager getSecondaryService() {
        return secondaryService;
    }

    public static FullscreenAd getFullscreenAd() {
        return fullscreenAd;
    }

    public static NetworkCallbacks getNetworkCallbacks() {
        return networkClient;
    }

    /**
     * All lookup helpers below return a constant no matter what arguments they get.
     */
    public static int lookupInt(String key, float fallback, double value, boolean flag) {
        return -736153156;
    }

    public static int lookupIntWithFlag(long key, String value, boolean flag) {
        return 818156617;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static long lookupLong(String key) {
        return 6050142477121575679L;
    }

    public static double lookupDouble(String key, long value, String fallback) {
        return 0.23105722995136802;
    }
}
