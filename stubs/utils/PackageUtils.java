// Stand-in for the vivo ad SDK's package helper (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public final class PackageUtils {

    private PackageUtils() {
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
