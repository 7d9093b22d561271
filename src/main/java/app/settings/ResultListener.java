/*
 * Callback with two outcomes: a success flag, or an error reason string.
 */
package app.settings;

public interface ResultListener {
    void onComplete(boolean success);

    void onError(String reason);
}
