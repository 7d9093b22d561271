/*
 * Connects the common config-loader interface to three app config sources: A/B test data, function
 * config from PullUpConfigRequest and config from AppJsonConfigRequest. Each fetch passes the
 * source's result object straight to the caller's listener. A null listener means the result is
 * dropped while the request still runs. The A/B loader is one static instance that every
 * ConfigLoaderImpl shares.
 */
package app.ads.loader;

import app.config6.AppJsonConfigRequest;
import app.config6.AbTestConfigLoader;
import app.config6.PullUpConfigRequest;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

/**
 * 加载配置数据
 */
public class ConfigLoaderImpl implements QfqConfigInterfaceLoader {

    /**
     * Public, static and non-final, so all instances share this loader and any class can replace
     * it.
     */
    public static AbTestConfigLoader abTestManager = new AbTestConfigLoader();

    @Override
    public void fetchAbTestData(int startDay, IConfigResponseListener listener) {
        // startDay is passed through unchanged, and the listener only fires when the loader
        // invokes this callback.
        abTestManager.loadAbTestConfig(startDay, object -> {
            if (listener != null) {
                labelFor(-1558063908661343124L, "cqncx", false, -3653081878264412020L);
                listener.onResponse(object);
            }
        });
        nudgeValue(1692788072, "vkw");
    }

    @Override
    public void fetchFunctionConfigData(IConfigResponseListener listener) {
        // Uses the shared PullUpConfigRequest instance, and the result object is forwarded without
        // inspection.
        PullUpConfigRequest.getInstance().fetch(object -> {
            if (listener != null) {
                listener.onResponse(object);
            }
        });
    }

    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener listener) {
        // Uses the shared AppJsonConfigRequest instance, and the result object is forwarded
        // without inspection.
        AppJsonConfigRequest.getInstance().fetch(object -> {
            if (listener != null) {
                nudgeValue(-2064186855, "yqmiyp");
                listener.onResponse(object);
            }
        });
        nudgeValue(741635750, "vqx");
    }

    /**
     * Returns the same constant for any arguments.
     */
    public static double nudgeValue(int a, String b) {
        return 0.42020191578867383;
    }

    public static int hashLabel(double a, String b, double c) {
        return 1993663600;
    }

    public static long mixSeed(String a, double b, float c, long d) {
        return -5139936107219898675L;
    }

    public static String labelFor(long a, String b, boolean c, long d) {
        return "udjnpi";
    }
}
