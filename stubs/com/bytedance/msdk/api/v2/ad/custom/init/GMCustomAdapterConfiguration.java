// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): ad services are not rebuilt, so it answers loads
// and shows from the request alone, on the main looper, with no network.
package com.bytedance.msdk.api.v2.ad.custom.init;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.GMCustomHost;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;

import java.util.Map;

/** A custom network's start-up, which GroMore creates by class name and calls once before any of its loads. */
public abstract class GMCustomAdapterConfiguration {
    private GMCustomHost host;

    /** GroMore's part: where the configuration's callInitSuccess goes. */
    public void attach(GMCustomHost host) {
        this.host = host;
    }

    public abstract void initializeADN(Context context, GMCustomInitConfig config, Map<String, Object> extra);

    public abstract String getNetworkSdkVersion();

    public abstract String getAdapterSdkVersion();

    public void callInitSuccess() {
        if (host != null) {
            host.onCall("callInitSuccess");
        }
    }
}
