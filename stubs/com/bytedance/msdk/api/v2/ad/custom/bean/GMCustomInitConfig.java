// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): ad services are not rebuilt, so it answers loads
// and shows from the request alone, on the main looper, with no network.
package com.bytedance.msdk.api.v2.ad.custom.bean;

/** The custom network's app id and key, as set in GroMore's console, handed to the adapter's initializeADN. */
public class GMCustomInitConfig {
    private final String appId;
    private final String appKey;

    public GMCustomInitConfig(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }
}
