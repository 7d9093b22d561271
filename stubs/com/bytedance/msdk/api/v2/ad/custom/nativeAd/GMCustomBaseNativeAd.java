// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): ad services are not rebuilt, so it answers loads
// and shows from the request alone, on the main looper, with no network.
package com.bytedance.msdk.api.v2.ad.custom.nativeAd;

import com.bytedance.msdk.api.v2.ad.custom.GMCustomHost;

/** A native ad a custom network adapter hands GroMore, with its bidding price (in cents) when the slot bids. */
public abstract class GMCustomBaseNativeAd {
    private GMCustomHost host;
    private double biddingPrice = -1;

    void attach(GMCustomHost host) {
        this.host = host;
    }

    protected void call(String name, Object... arguments) {
        if (host != null) {
            host.onCall(name, arguments);
        }
    }

    public void setBiddingPrice(double biddingPrice) {
        this.biddingPrice = biddingPrice;
    }

    public double getBiddingPrice() {
        return biddingPrice;
    }
}
