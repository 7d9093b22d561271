// Stand-in for the vivo ad SDK's logger (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package utils;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
