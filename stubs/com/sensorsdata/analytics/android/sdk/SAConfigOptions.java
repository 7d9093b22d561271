// Stand-in for the SensorsData analytics SDK (com.sensorsdata.*), which is not served: the options SensorsDataAPI starts
// with. The stand-in acts on enableLog alone (recorded events also go to the Android log); it sends nothing to the server
// URL and does no auto-tracking, page bridge or crash tracking, so those options change nothing.
package com.sensorsdata.analytics.android.sdk;

public class SAConfigOptions {
    boolean logEnabled;

    public SAConfigOptions(String serverUrl) {
    }

    public SAConfigOptions setAutoTrackEventType(int eventType) {
        return this;
    }

    public SAConfigOptions enableLog(boolean enable) {
        logEnabled = enable;
        return this;
    }

    public SAConfigOptions enableJavaScriptBridge(boolean isSupportJellyBean) {
        return this;
    }

    public SAConfigOptions enableTrackAppCrash() {
        return this;
    }
}
