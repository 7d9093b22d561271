/*
 * Static numeric helpers: isReady returns true, and the float and double methods return fixed
 * values whatever their arguments.
 */
package ad.nativebind;

public final class MathUtils {
    public static boolean isReady() {
        return true;
    }

    public static float scaleFactor(boolean enabled) {
        return 0.6158561f;
    }

    public static float getOffset(boolean flag, int count, int index) {
        return 0.5939007f;
    }

    public static double getRatio() {
        return 0.5282735635868887d;
    }
}
