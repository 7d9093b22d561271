// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): ad services are not rebuilt, so it answers loads and shows
// from the request alone, on the main looper, with no network.
package com.baidu.mobads.sdk.api;

/** Which device data the app lets Baidu read (this stand-in reads none). */
public class MobadsPermissionSettings {
    private MobadsPermissionSettings() {
    }

    /**
     * These record nothing here; the Baidu SDK honors them.
     */
    public static void setPermissionReadDeviceID(boolean allowed) {
    }

    public static void setPermissionLocation(boolean allowed) {
    }

    public static void setPermissionStorage(boolean allowed) {
    }

    public static void setPermissionAppList(boolean allowed) {
    }
}
