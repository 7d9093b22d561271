// Stand-in for the vivo ad SDK's screen helper (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package utils;

import android.content.res.Resources;
import android.view.View;

public final class AppBridgeUtils {

    private AppBridgeUtils() {
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int[] getLocationOnScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }
}
