// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): ad services are not rebuilt, so it answers loads
// and shows from the request alone, on the main looper, with no network.
package com.bytedance.msdk.api.v2.ad.custom.bean;

/**
 * One custom network slot as set in GroMore's console: its id at that network, whether it bids (bidding type 1:
 * client bidding, 0: waterfall) and, for native slots, whether it is an express (template) one.
 */
public class GMCustomServiceConfig {
    private final String adnNetworkSlotId;
    private final int biddingType;
    private final boolean expressRender;

    public GMCustomServiceConfig(String adnNetworkSlotId, int biddingType, boolean expressRender) {
        this.adnNetworkSlotId = adnNetworkSlotId;
        this.biddingType = biddingType;
        this.expressRender = expressRender;
    }

    public String getADNNetworkSlotId() {
        return adnNetworkSlotId;
    }

    public int getBiddingType() {
        return biddingType;
    }

    public boolean isExpressRender() {
        return expressRender;
    }
}
