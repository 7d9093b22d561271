// Stand-in for the GDT (Tencent Youlianghui) ad SDK (com.qq.e): ad services are not rebuilt, so it answers loads and
// shows from the request alone, on the main looper, with no network.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    private SDKStatus() {
    }

    /**
     * A fixed word here, not the SDK version number that GDT's SDK returns.
     */
    public static String getIntegrationSDKVersion() {
        return "stand-in";
    }
}
