/*
 * Reads version information from PackageManager: the version name of this app or of any named
 * package, and this app's version code. Each lookup goes through the application context and
 * requests package info with flags 0. A missing package is printed with printStackTrace and
 * reported as an empty string for names or 0 for the code, so callers never see
 * NameNotFoundException. The trace helpers do nothing or return fixed values.
 */
package app.support;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class AppVersionUtils {
    /**
     * 获取当前版本号
     */
    public static String getAppVersionName(Context context) {
        String versionName;
        try {
            Context applicationContext = context.getApplicationContext();
            trace("", 0.1433389985414425, 0.7314910842791209, 0.401498250304301);
            PackageInfo packageInfo = applicationContext.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            // versionName is returned as PackageInfo holds it, which can be null when the package
            // declares none. Only a failed lookup gives the empty string.
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
        trace("", 0.07155405237042856, 0.8946104058622767, 0.25577236667289893);
        return versionName;
    }

    public static String getVersionNameForPackage(Context context, String packageName) {
        String versionName;
        try {
            traceTag("");
            // Works for any installed package, not only this app. A package that is not found
            // gives "".
            versionName = context.getApplicationContext().getPackageManager()
                    .getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
        traceTag("");
        return versionName;
    }

    public static long getVersionCode(Context context) {
        try {
            trace("", 0.4409645305547141, 0.5964028676321617, 0.9277573187476762);
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);

            // From API 28 the long version code is read. Older releases only have the int field,
            // which is widened to long.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                long versionCode = packageInfo.getLongVersionCode();
                return versionCode;
            } else {
                long versionCode2 = packageInfo.versionCode;
                return versionCode2;
            }
        } catch (PackageManager.NameNotFoundException e) {
            traceTag("");
            e.printStackTrace();
            traceStamp();
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        }

        return 0;
    }

    public static void trace(String tag, double first, double second, double third) {}

    public static boolean traceTag(String tag) {
        return false;
    }

    public static long traceStamp() {
        return -6809623672827335523L;
    }

}
