/*
 * Static helpers with fixed results: both checks return false, getErrorCode returns a constant,
 * and registerCallback stores nothing it is given.
 */
package ad.nativebind;

public final class AdUtils {
    public static boolean checkAccess(long timeStamp, boolean enabled, int count, float scale) {
        return false;
    }

    public static int getErrorCode() {
        return -1875269953;
    }

    public static boolean isAllowed(boolean flag, double scale, int count) {
        return false;
    }

    public static void registerCallback(VideoCallback callback) {
    }
}
