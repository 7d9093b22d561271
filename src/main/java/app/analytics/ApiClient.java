/*
 * Sends the SDK server's requests and reads its switches. Each request body is first signed into a
 * new JSONObject, and its URL is the base URL followed by the path. The work goes to one
 * NetworkClient, whose execute runs it off the main thread and hands back the parsed JSON or the
 * error on the main thread. The switch getters read the ad config that AdSdkManager holds, through
 * SdkFacade, so they answer off until that config has loaded.
 */
package app.analytics;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdsFacade;
import app.ads.bootstrap.AdSdkManager;
import app.ads.report.payload.BasePayload;
import app.core.sdk.base.model.AdConfigResponse;
import app.network.ApiCallbacks;
import app.network.NetworkRequest;
import app.sdk.core.ad.bean.AdConfig3;
import app.support.RequestSigner;
import app.usercenter.ApiConfig;

/**
 * The client of the SDK server. Its requests carry the signed common fields (RequestSigner) and go to the base URL
 * given, or to the app's API base when that is null; the answers come back whole, on the main thread. It also answers
 * the server's switches as the loaded config sets them.
 */
public final class ApiClient {

    /**
     * The single instance is created eagerly, and the constructor is private.
     */
    private static final ApiClient INSTANCE = new ApiClient();

    /**
     * One client is shared by every request this instance sends.
     */
    private final NetworkClient client = new NetworkClient();

    private ApiClient() {
    }

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    // ---- SDK server requests ----

    public void sendPost(String baseUrl, String path, JSONObject body, ApiCallbacks.ResponseCallback<JSONObject> callback,
                         ApiCallbacks.ErrorListener errorListener) {
        // The base and the path are joined with no separator, so the base must already end where
        // the path begins.
        String url = NetworkClient.join(baseUrl == null ? ApiConfig.getBaseUrl() : baseUrl, path);
        client.execute(new NetworkRequest<JSONObject>(true, url, sign(body)), callback, errorListener);
    }

    private void sendGet(String path, ApiCallbacks.ResponseCallback<JSONObject> callback,
                         ApiCallbacks.ErrorListener errorListener) {
        String url = NetworkClient.join(ApiConfig.getBaseUrl(), path);
        // GET requests also carry the signed common fields, built from an empty body.
        client.execute(new NetworkRequest<JSONObject>(false, url, sign(null)), callback, errorListener);
    }

    /**
     * RequestSigner turns the body into a signed JSON string, which is parsed back into a new
     * object. If that string does not parse, the unsigned body itself is sent, and for a null body
     * that is null.
     */
    private static JSONObject sign(JSONObject body) {
        try {
            return new JSONObject(RequestSigner.buildSignedJson(body == null ? new JSONObject() : body));
        } catch (JSONException e) {
            return body;
        }
    }

    /**
     * Posts to the API base under the given path with a signed body.
     */
    public void postToPath(String path, JSONObject body, ApiCallbacks.ResponseCallback<JSONObject> callback,
                           ApiCallbacks.ErrorListener errorListener) {
        sendPost(null, path, body, callback, errorListener);
    }

    /** Sends the device record; the answer is the server's ad config. */
    public void postRecord(BasePayload payload, ApiCallbacks.ResponseCallback<JSONObject> callback,
                           ApiCallbacks.ErrorListener errorListener) {
        sendPost(null, "sdk/record", payload.toJsonObj(), callback, errorListener);
    }

    /** Sends one ad report. */
    public void postSdk(BasePayload payload, ApiCallbacks.ResponseCallback<JSONObject> callback,
                        ApiCallbacks.ErrorListener errorListener) {
        sendPost(null, "sdk/report", payload.toJsonObj(), callback, errorListener);
    }

    /** Sends one analytics event. */
    public void postReport(BasePayload payload, ApiCallbacks.ResponseCallback<JSONObject> callback,
                           ApiCallbacks.ErrorListener errorListener) {
        sendPost(null, "sdk/event", payload.toJsonObj(), callback, errorListener);
    }

    /** Sends the signed device fields to the path. */
    public void sendDeviceInfo(String path, ApiCallbacks.ResponseCallback<JSONObject> callback,
                               ApiCallbacks.ErrorListener errorListener) {
        sendPost(null, path, new JSONObject(), callback, errorListener);
    }

    /** Fetches the server's common config (server time and the like). */
    public void getConfig(ApiCallbacks.ResponseCallback<JSONObject> callback, ApiCallbacks.ErrorListener errorListener) {
        sendGet("sdk/config", callback, errorListener);
    }

    /** Fetches the server's settings (the announcement among them). */
    public void fetchSettings(ApiCallbacks.ResponseCallback<JSONObject> callback) {
        sendGet("sdk/settings", callback, null);
    }

    /** POST of the params to base URL (the API base when null) + path through the app's JSON client. */
    public void post(String baseUrl, String path, JSONObject params, NetworkCallbacks.ApiCallback callback) {
        // Unlike sendPost, this goes through NetworkClient.post, so the body is not signed here
        // and errors reach the callback as a message string.
        client.post(baseUrl == null ? ApiConfig.getBaseUrl() : baseUrl, path, params, callback);
    }

    /** The page template of the loaded config (navigation, WeChat app id), or null before it is loaded. */
    public AdConfig3 fetchAdConfig() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config == null ? null : config.getTemplate();
    }

    // ---- the server's switches ----

    /** The feature switch ("turn") is on. */
    public boolean isAppOpen() {
        // getTurn2 returns 0 before the config loads, so this is false until then.
        return SdkFacade.getTurn2() == 1;
    }

    /** The ad switch ("adTurn") is on. */
    public boolean isEnabled() {
        return SdkFacade.getAdTurn2() == 1;
    }

    public boolean isFeatureEnabled() {
        // Gives the same answer as isAppOpen.
        return isAppOpen();
    }

    /** The user has a login token. */
    public boolean isLoggedIn() {
        // Either the session token or the stored copy counts; only when both are empty is the user
        // logged out.
        return !TextUtils.isEmpty(SdkFacade.getLoginToken());
    }

    /** With the feature switch off the app shows the default navigation. */
    public boolean isDefaultNavigation() {
        return !isAppOpen();
    }

    /** The SDK waits while the app's risk control has it paused. */
    public boolean isPaused() {
        // The risk service is asked on each call, and nothing is cached.
        return AdsFacade.getRiskService().isPaused();
    }
}
