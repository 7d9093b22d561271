/*
 * Start result callback; exactly one of the two methods is expected to be called.
 */
package ads;

/** The result of the ad SDK start (AdsFacade.init / load): told once, when the server's ad config has been applied. */
public interface AdsCallback {
    void onSuccess();

    void onFailure(String message);
}
