/*
 * Callback that receives a fetched model as a JSONObject.
 */
package app.analytics;

import org.json.JSONObject;

/**
 * Receives the model a ModelFetcher fetched.
 */
public interface ModelCallback {

    void onModelLoaded(JSONObject model);
}
