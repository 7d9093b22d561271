/*
 * Single-method callback delivering the chosen ad id, or empty.
 */
package app.callback;

/**
 * The answer of a reward popup window: the ad id of the button the user took, empty when the popup was closed or
 * could not show.
 */
public interface AdOptions {

    void onResult(String result);
}
