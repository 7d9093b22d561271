// Stand-in for the vivo ad SDK's logger (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package util;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
