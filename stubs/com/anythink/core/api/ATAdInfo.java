// Stand-in for the TopOn ad SDK (com.anythink): ad services are not rebuilt, so it answers loads and shows from the
// request alone, on the main looper, with no network.
package com.anythink.core.api;

/** What TopOn tells of a loaded or shown ad: its placement, the show, the network and the price of its request. */
public class ATAdInfo {
    /** The network firm id this stand-in reports: none, as it serves its own plain ads. */
    public static final int NETWORK_FIRM_ID_NONE = 0;

    private final String placementId;
    private final String showId;
    private final double ecpm;

    public ATAdInfo(String placementId, String showId, double ecpm) {
        this.placementId = placementId;
        this.showId = showId;
        this.ecpm = ecpm;
    }

    /** The eCPM from the request's local extra "ecpm", 0 when it has none. */
    public double getEcpm() {
        return ecpm;
    }

    public int getNetworkFirmId() {
        // Always 0 here, while TopOn gives the firm id of the network that filled the ad.
        return NETWORK_FIRM_ID_NONE;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    public String getShowId() {
        return showId;
    }
}
