// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): ad services are not rebuilt, so it answers loads
// and shows from the request alone, on the main looper, with no network.
package com.bytedance.msdk.adapter.pangle;

/**
 * The Pangle app and splash code ids GroMore may fall back on when its own splash load fails (the splash here fails
 * only for a request GroMore refuses, which no fallback mends).
 */
public class PangleNetworkRequestInfo {
    /**
     * Both ids are dropped; GroMore's class keeps them.
     */
    public PangleNetworkRequestInfo(String appId, String codeId) {
    }
}
