/*
 * Contract of a JSON HTTP client with GET and POST calls that reply through ApiCallback, plus a
 * check of whether the config is loaded.
 */
package app.analytics;

import org.json.JSONObject;

/**
 * The app's JSON client over HTTP (AdsFacade.getNetworkClient()): GET with the params in the query or POST with them
 * as a JSON body, to base URL + path; the answer or the error comes back on the main thread.
 */
public interface NetworkCallbacks {

    void get(String baseUrl, String path, JSONObject params, ApiCallback callback);

    void post(String baseUrl, String path, JSONObject params, ApiCallback callback);

    /**
     * Whether the SDK server's config is in with its feature switch on (off while the app is in review).
     */
    boolean isLoaded();

    /**
     * In NetworkClient each request gets exactly one of the two: onResponse with the parsed body,
     * or onErrorResponse with a message.
     */
    interface ApiCallback {
        void onErrorResponse(String errorMsg);

        void onResponse(JSONObject response);
    }
}
