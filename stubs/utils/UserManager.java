// Stand-in for the vivo ad SDK's view id helper (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package utils;

import android.view.View;

public final class UserManager {

    private UserManager() {
    }

    public static int generateViewId() {
        return View.generateViewId();
    }
}
