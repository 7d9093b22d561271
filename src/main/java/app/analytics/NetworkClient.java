/*
 * Runs HTTP requests both for ApiClient and for callers of get and post. get and post wrap the
 * base URL and path in a NetworkRequest and go through send, which adapts the outcome to
 * ApiCallback; ApiClient calls execute directly with its own listeners. execute makes the blocking
 * call on the shared worker pool and parses the body as JSON. It then posts the outcome to the
 * main looper.
 */
package app.analytics;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.net.error.NetworkError;
import app.net.error.ParseError;
import app.network.ApiCallbacks;
import app.network.HttpStack;
import app.network.NetworkRequest;
import app.network.NetworkResponse;
import app.network.UrlConnectionStack;

/**
 * The NetworkCallbacks of the app: each request runs on a worker thread through the HttpStack; a JSON answer goes to
 * onResponse, anything else (no connection, an HTTP error, a body that is not JSON) to onErrorResponse, both on the
 * main thread.
 */
public class NetworkClient implements NetworkCallbacks {

    /**
     * The pool is shared by every NetworkClient, so at most four requests run at once and further
     * ones wait in the pool's queue.
     */
    private static final ExecutorService WORKERS = Executors.newFixedThreadPool(4);

    /**
     * Each instance has its own stack; performRequest runs on the worker thread and returns the
     * response or throws a NetworkError.
     */
    private final HttpStack stack = new UrlConnectionStack();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void get(String baseUrl, String path, JSONObject params, ApiCallback callback) {
        send(new NetworkRequest<JSONObject>(false, join(baseUrl, path), params), callback);
    }

    @Override
    public void post(String baseUrl, String path, JSONObject params, ApiCallback callback) {
        send(new NetworkRequest<JSONObject>(true, join(baseUrl, path), params), callback);
    }

    @Override
    public boolean isLoaded() {
        // Reflects only ApiClient's feature switch, which is false until the config loads.
        return ApiClient.getInstance().isAppOpen();
    }

    static String join(String baseUrl, String path) {
        // A null part becomes empty, and no slash is ever added: join(null, "sdk/config") gives
        // "sdk/config".
        return (baseUrl == null ? "" : baseUrl) + (path == null ? "" : path);
    }

    private void send(NetworkRequest<JSONObject> request, ApiCallback callback) {
        execute(request, response -> {
            if (callback != null) {
                callback.onResponse(response);
            }
        }, error -> {
            if (callback != null) {
                // An error that carries a response gives a message such as "HTTP 404". Otherwise
                // the exception message is used, and a null message becomes the text "null".
                callback.onErrorResponse(error.networkResponse != null
                        ? "HTTP " + error.networkResponse.statusCode : String.valueOf(error.getMessage()));
            }
        });
    }

    /**
     * Runs the request on a worker thread; the JSON answer or the error is handed on on the main thread. A body that
     * is not JSON is a ParseError.
     */
    void execute(NetworkRequest<JSONObject> request, ApiCallbacks.ResponseCallback<JSONObject> onResponse,
                 ApiCallbacks.ErrorListener onError) {
        WORKERS.execute(() -> {
            JSONObject json = null;
            NetworkError error = null;
            try {
                NetworkResponse response = stack.performRequest(request);
                // The body is decoded as UTF-8; anything that is not a JSON object throws
                // JSONException and becomes a ParseError.
                json = new JSONObject(new String(response.data, StandardCharsets.UTF_8));
            } catch (NetworkError e) {
                error = e;
            } catch (JSONException e) {
                error = new ParseError(e);
            }
            // These are final copies, so the main-thread lambda can capture the outcome.
            JSONObject result = json;
            NetworkError failure = error;
            mainHandler.post(() -> {
                // A non-null result means success; when the listener for the outcome is missing,
                // the outcome is dropped without notice.
                if (result != null) {
                    if (onResponse != null) {
                        onResponse.onResponse(result);
                    }
                } else if (onError != null) {
                    onError.onError(failure);
                }
            });
        });
    }
}
