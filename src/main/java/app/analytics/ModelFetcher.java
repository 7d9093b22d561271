/*
 * Starts a model fetch whose result arrives through a ModelCallback.
 */
package app.analytics;

/**
 * Fetches a model from the server and hands it to the callback.
 */
public interface ModelFetcher {

    void fetchModel(ModelCallback callback);
}
