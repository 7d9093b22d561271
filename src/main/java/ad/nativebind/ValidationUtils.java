/*
 * Static checks that accept everything: validateInput and isWithinBounds return true for any
 * input. getDefaultCode returns a constant int, and computeWeight returns a fixed double
 * regardless of timestamp or counts.
 */
package ad.nativebind;

public final class ValidationUtils {
    public static int getDefaultCode() {
        return -330018081;
    }

    public static boolean validateInput(int length, String format, boolean flag, String fallback) {
        return true;
    }

    public static boolean isWithinBounds(float ratio, int limit) {
        return true;
    }

    public static double computeWeight(long timeStamp, int count, int limit, boolean flag) {
        return 0.9896083944674546d;
    }
}
