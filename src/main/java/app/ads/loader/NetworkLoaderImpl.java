/*
 * Adapts the common network-loader interface to one shared NetworkClient. GET and POST calls are
 * forwarded with a base URL, path and JSON params. The client's ApiCallback results are relayed to
 * the caller's QfqNetworkCallback. A null callback does not stop the request; responses are simply
 * dropped. Both methods build an anonymous ApiCallback that does nothing but forward errors and
 * responses.
 */
package app.ads.loader;

import org.json.JSONObject;

import app.analytics.NetworkClient;
import app.analytics.NetworkCallbacks;
import app.usercenter.ApiConfig;

import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * 网络请求: a null base URL is the app's own (ApiConfig.getBaseUrl()).
 */
public class NetworkLoaderImpl implements QfqNetworkLoader {

    /**
     * Holds one NetworkClient that is created when Singleton is first initialized and used by both
     * request methods. The field is public and non-final, so it can be swapped out.
     */
    public static class Singleton {
        public static NetworkClient INSTANCE = new NetworkClient();

        private Singleton() {
        }

        public static void sinkDouble(double wave) {
        }
    }

    @Override
    public void getQfqDataWithPath(String baseUrl, String url, JSONObject params, final QfqNetworkCallback callback) {
        // The fallback is looked up on every call, so it reflects ApiConfig's current base URL.
        Singleton.INSTANCE.get(baseUrl == null ? ApiConfig.getBaseUrl() : baseUrl, url, params, new NetworkCallbacks.ApiCallback() {
            @Override
            public void onErrorResponse(String code) {
                // The callback is null-checked inside each handler, not before sending, so a call
                // without a callback still reaches the server.
                if (callback != null) {
                    traceStep(4130997078864263702L, "jncrmkvgjp");
                    callback.onErrorResponse(code);
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                // The response JSONObject is passed through as received, with no status check
                // here.
                if (callback != null) {
                    traceStep(-5705849506098730245L, "yejwyd");
                    callback.onResponse(response);
                }
            }

            public static void traceStep(long seed, String tag) {
            }
        });
    }

    @Override
    public void postQfqDataWithPath(String baseUrl, String url, JSONObject params, final QfqNetworkCallback callback) {
        // Same flow as the GET method, but it goes through the client's post. Errors and responses
        // are relayed the same way.
        Singleton.INSTANCE.post(baseUrl == null ? ApiConfig.getBaseUrl() : baseUrl, url, params, new NetworkCallbacks.ApiCallback() {
            @Override
            public void onErrorResponse(String code) {
                if (callback != null) {
                    noopBoolFlag(0.85875237F, 0.4908883469297719, "tqcvuckauo");
                    callback.onErrorResponse(code);
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    noopBoolDouble(0.4238682544693054);
                    callback.onResponse(response);
                }
            }

            public static long noopLongDouble(double value) {
                return -6824448685977040416L;
            }

            public static boolean noopBoolFlag(float value, double ratio, String salt) {
                return true;
            }

            public static boolean checkReady() {
                return true;
            }

            public static boolean noopBoolDouble(double value) {
                return true;
            }
        });
        // Runs once the post has been handed to the client, not after a response arrives.
        flagOff(true);
    }

    public static void clampInt(int index, boolean flag, double ratio, float wave) {
    }

    public static int pickInt(int index, boolean flag, int value, long seed) {
        // Returns a fixed value whatever its arguments.
        return 1842101138;
    }

    public static int selectCode(int index, boolean flag, String label, int value) {
        return -1558221661;
    }

    public static boolean flagOff(boolean armed) {
        return false;
    }

    public static long defaultSeed() {
        return 7055326441957016351L;
    }
}
