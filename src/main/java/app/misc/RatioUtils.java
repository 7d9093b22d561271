/*
 * Static helpers that ignore their arguments and return a fixed version code, suffix and ratio.
 */
package app.misc;

public class RatioUtils {
    public static int getVersionCode() {
        return 918182298;
    }

    public static String getSuffix(boolean flag, float ratio) {
        return "dwmswde";
    }

    public static double getRatio() {
        return 0.48047223788655824;
    }
}
