// Stand-in for the vendor OAID SDK (the device's anonymous advertising id service; the app names this version's helper
// oaidinit.OaidHelper), which is not served. This version must be initialised first: before init it supports nothing.
// Hands on to the stand-in oaidcontext.DeviceOaidHelper.
package oaidinit;

import android.content.Context;

import oaidcontext.DeviceOaidHelper;

public final class OaidHelper {
    private static volatile boolean initialized;

    private OaidHelper() {
    }

    public static void init(Context context) {
        if (context != null) {
            initialized = true;
        }
    }

    public static boolean isSupported() {
        return initialized && DeviceOaidHelper.isSupported(null);
    }

    public static String getOaid(Context context) {
        return initialized ? DeviceOaidHelper.getOaid(context) : null;
    }
}
