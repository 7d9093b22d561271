// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): ad services are not rebuilt, so it answers loads and shows
// from the request alone, on the main looper, with no network.
package com.baidu.mobads.sdk.api;

public class AdSettings {
    private AdSettings() {
    }

    /**
     * A fixed string, not Baidu's SDK version.
     */
    public static String getSDKVersion() {
        return "stand-in";
    }
}
