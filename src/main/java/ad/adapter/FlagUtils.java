/*
 * Static helpers that return fixed results; the private constructor prevents instantiation.
 */
package ad.adapter;

public final class FlagUtils {

    private FlagUtils() {
    }

    public static int getFlagCode(boolean v, float f) {
        return -617444300;
    }

    public static boolean isValid(double value, int code) {
        return true;
    }
}
