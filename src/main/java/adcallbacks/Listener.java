/*
 * One-time ad event listener: the SDK asks it whether a position and a platform qualify, then
 * calls onReady once tracking is done.
 */
package adcallbacks;

/**
 * The one-time "ad event" listener of AdSdkManager (AdsFacade.setNetworkListener): asked whether an ad position and the
 * config's platform qualify, and told once when the event has been tracked.
 */
public interface Listener {
    boolean isAllowed(String position);

    boolean canShow(String platform);

    void onReady();
}
