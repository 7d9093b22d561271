// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): ad services are not rebuilt, so it answers loads
// and shows from the request alone, on the main looper, with no network.
package com.bytedance.msdk.api;

/** What GroMore tells of a loaded ad: the network, the slot, the request and the price the request's slot carried. */
public class GMAdEcpmInfo {
    /** The network name this stand-in reports: it serves its own plain ads, through no network. */
    public static final String PLATFORM_NAME = "gromore";

    private final String adNetworkRitId;
    private final String requestId;
    private final String preEcpm;

    public GMAdEcpmInfo(String adNetworkRitId, String requestId, String preEcpm) {
        this.adNetworkRitId = adNetworkRitId;
        this.requestId = requestId;
        this.preEcpm = preEcpm;
    }

    /**
     * GroMore names the network that served the ad here, not one fixed name.
     */
    public String getAdNetworkPlatformName() {
        return PLATFORM_NAME;
    }

    /** Set only for an ad of a custom network; this stand-in has none. */
    public String getCustomAdNetworkPlatformName() {
        return null;
    }

    public String getAdNetworkRitId() {
        return adNetworkRitId;
    }

    public String getRequestId() {
        return requestId;
    }

    /** The eCPM from the slot's settings (key "ecpm"), or null when the slot carries none. */
    public String getPreEcpm() {
        return preEcpm;
    }
}
