/*
 * Callback that takes one yes-or-no answer through onResult.
 */
package analytics;

/** The answer of AdSdkManager.checkChannelAllowed: whether the app's channel may show ads. */
public interface AppHelper {
    void onResult(boolean allowed);
}
