/*
 * Immutable apart from the retry policy it owns. Each request builds its own DefaultRetryPolicy,
 * so the attempts of one request never count against another's. UrlConnectionStack reads the
 * policy's timeout and calls its retry between attempts.
 */
package app.network;

import org.json.JSONObject;

/**
 * One HTTP request as the app's clients send it: GET with the params in the query, or POST with the params as a JSON
 * body. The retry policy gives the timeout of each attempt.
 */
public class NetworkRequest<T> {

    public final boolean post;

    public final String url;

    public final JSONObject params;

    private final RetryPolicy retryPolicy;

    public NetworkRequest(boolean post, String url, JSONObject params) {
        this.post = post;
        this.url = url;
        this.params = params;
        this.retryPolicy = new DefaultRetryPolicy();
    }

    public RetryPolicy getRetryPolicy() {
        return retryPolicy;
    }
}
