/*
 * UrlConnectionStack reads getCurrentTimeout before each attempt and calls retry after each
 * timed-out attempt. A retry that throws ends the request with that error.
 */
package app.network;

import app.net.error.NetworkError;

/**
 * Decides the timeout of each attempt of a request and whether a failed attempt is tried again.
 */
public interface RetryPolicy {

    int getCurrentTimeout();

    int getCurrentRetryCount();

    /**
     * Prepares the next attempt, or throws the error when no attempt is left.
     */
    void retry(NetworkError error) throws NetworkError;
}
