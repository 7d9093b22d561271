/*
 * Non-instantiable static helpers that ignore their arguments: isEnabled always returns true,
 * isExpired always false, init does nothing, and the int methods return constants.
 */
package app.meta2;

public final class SdkUtils {
    private SdkUtils() {}

    public static boolean isEnabled() {
        return true;
    }

    public static int getCode() {
        return -697203758;
    }

    public static boolean isExpired(long timestamp) {
        return false;
    }

    public static void init() {}

    public static int checkFlags(boolean enabled, String tag, boolean strict, float ratio) {
        return 1352127372;
    }
}
