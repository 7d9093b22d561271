/*
 * Groups the two callback types of a request: ResponseCallback gets the parsed answer typed by T,
 * and ErrorListener gets the NetworkError when the request fails.
 */
package app.network;

import app.net.error.NetworkError;

/**
 * The callbacks of ApiClient's SDK requests: the parsed answer, or the error.
 */
public interface ApiCallbacks {

    interface ResponseCallback<T> {
        void onResponse(T response);
    }

    interface ErrorListener {
        void onError(NetworkError error);
    }
}
