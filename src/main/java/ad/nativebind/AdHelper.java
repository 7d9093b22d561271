/*
 * Stateless static helpers: the two void methods return without using their argument, and the two
 * getters return fixed numbers.
 */
package ad.nativebind;

public final class AdHelper {

    public static void registerListener(AdShowListener l) {
        return;
    }

    public static void recordCount(int count) {
        return;
    }

    public static int getCode() {
        return -453606767;
    }

    public static float getScale() {
        return 0.161425F;
    }
}
