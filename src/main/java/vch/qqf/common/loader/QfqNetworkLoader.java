/*
 * HTTP contract with one GET and one POST method. Both share a callback with an error-message path
 * and a JSON success path.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * The app's HTTP client as the SDK pieces reach it through QfqSdkInfo: a GET or POST of params to
 * path under baseUrl (null: the app's own base URL), answered through the callback.
 */
public interface QfqNetworkLoader {

    void getQfqDataWithPath(String baseUrl, String path, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String baseUrl, String path, JSONObject params, QfqNetworkCallback callback);

    interface QfqNetworkCallback {

        /**
         * Receives a failure description instead of a JSON body.
         */
        void onErrorResponse(String message);

        void onResponse(JSONObject response);

    }

}
