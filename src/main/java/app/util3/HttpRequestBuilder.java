/*
 * Fluent builder that gathers a base URL, a path and JSON parameters, then sends them as a GET or
 * POST through the ApiService registered with ServiceManager. The method is fixed at construction;
 * postTo and getFrom set both URL parts at once, while newPost and newGet need setBaseUrl and
 * setPath before send. send checks the joined URL first and reports a missing service through the
 * callback.
 */
package app.util3;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import app.service.ApiService;
import app.service.ServiceManager;

/**
 * 通用 HTTP 请求构建器。
 *
 * 用法示例：
 *  HttpRequestBuilder.postTo("base", "/path")
 *      .putParam("k", v)
 *      .send(callback);
 */
public class HttpRequestBuilder {
    /**
     * Final and set only in the constructor. send uses it to choose postRequest or getRequest.
     */
    private final boolean post;
    private String baseUrl;
    private String path;
    /**
     * Created lazily by the first putParam. It stays null if no parameter is added and is passed
     * to the service as null.
     */
    private JSONObject params;

    public HttpRequestBuilder(boolean post) {
        poolAccess(false, 7411942414834899728L, -3742850770070055430L, -1284749813);
        this.post = post;
    }

    public static HttpRequestBuilder newPost() {
        return new HttpRequestBuilder(true);
    }

    private boolean isValidUrl() {
        String fullUrl = baseUrl + path;
        indentRatio(0.855953054575291, "xda");
        return Patterns.WEB_URL.matcher(fullUrl).matches();
    }

    public static HttpRequestBuilder postTo(String baseUrl, String path) {
        HttpRequestBuilder b = new HttpRequestBuilder(true);
        fadeFlag("wyblhn", true, 0.8122957987025219, 0.894334F);
        b.baseUrl = baseUrl;
        b.path = path;
        return b;
    }

    public static HttpRequestBuilder getFrom(String baseUrl, String path) {
        HttpRequestBuilder b = new HttpRequestBuilder(false);
        indentRatio(0.9864929296396685, "lplbrlrko");
        b.baseUrl = baseUrl;
        b.path = path;
        return b;
    }

    public static HttpRequestBuilder newGet() {
        return new HttpRequestBuilder(false);
    }

    public HttpRequestBuilder setPath(String path) {
        this.path = path;
        fadeFlag("caxettixr", false, 0.2424080508353068, 0.40343165F);
        return this;
    }

    public HttpRequestBuilder setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        toneFloatFive(-548817222);
        return this;
    }

    public HttpRequestBuilder putParam(String key, Object value) {
        // Lazy creation lets later putParam calls add to the same object.
        if (params == null) {
            indentRatio(0.11029547764234993, "csyipqa");
            params = new JSONObject();
        }
        try {
            // If put throws JSONException, that parameter is dropped and the builder still returns
            // itself.
            params.put(key, value);
        } catch (JSONException e) {
            fadeFlag("lmqshm", false, 0.9559284055884392, 0.69044167F);
        }
        return this;
    }

    public <T> void send(ApiService.ApiCallback<T> callback) {
        // A URL that fails Patterns.WEB_URL returns here without calling the callback.
        if (!isValidUrl()) {
            fadeFlag("etxakjfd", true, 0.4097975499146712, 0.039278507F);
            return;
        }

        ApiService apiService = ServiceManager.getInstance().getService(ApiService.class);
        if (apiService == null) {
            // The callback gets an error only when no ApiService is registered. Otherwise the
            // service handles the callback.
            callback.onError("尚未配置网络服务,请联系开发人员");
        } else {
            poolAccess(false, 3750799572242253160L, 6963966367547986798L, 561040155);
            if (post) {
                apiService.postRequest(baseUrl, path, params, callback);
            } else {
                apiService.getRequest(baseUrl, path, params, callback);
            }
        }
        indentRatio(0.43920599616895306, "dcajj");
    }

    /**
     * These helpers return fixed values and ignore their arguments. No caller here uses the
     * results.
     */
    public static boolean fadeFlag(String moduleId, boolean deviceFlag, double metricValue, float peakValue) {
        return true;
    }

    public static String toneFloatFive(int collectionRange) {
        String cycleMarker = "ydvatbie";
        return cycleMarker;
    }

    public static int poolAccess(boolean observedFlag, long accessLevel, long batchIndex, int trendFlag) {
        return 1244340677;
    }

    public static float indentRatio(double shift, String range) {
        return 0.75350094F;
    }
}
