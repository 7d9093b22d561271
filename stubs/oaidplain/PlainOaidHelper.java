// Stand-in for the vendor OAID SDK (the device's anonymous advertising id service; the app names this version's helper
// oaidplain.PlainOaidHelper), which is not served: hands on to the stand-in oaidcontext.DeviceOaidHelper.
package oaidplain;

import android.content.Context;

import oaidcontext.DeviceOaidHelper;

public final class PlainOaidHelper {
    private PlainOaidHelper() {
    }

    public static boolean isSupported() {
        return DeviceOaidHelper.isSupported(null);
    }

    public static String getOaid(Context context) {
        return DeviceOaidHelper.getOaid(context);
    }
}
