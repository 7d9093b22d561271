/*
 * Passes a single true-or-false outcome to the caller that is waiting for it.
 */
package response;

/**
 * A yes/no answer: whether the game is ready, whether the screen may be recorded.
 */
public interface ResponseCallback {

    void onResponse(boolean result);
}
