/*
 * Single-method callback through which a cached JSON config, possibly null, arrives.
 */
package app.callback;

import org.json.JSONObject;

/**
 * A JSON config as the caches hand it on; null when none could be had.
 */
public interface ResponseCallback {

    void onResponse(JSONObject response);
}
