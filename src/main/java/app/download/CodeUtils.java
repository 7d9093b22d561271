/*
 * Static helpers that each return a fixed constant and ignore every argument passed in.
 */
package app.download;

public final class CodeUtils {
    public static float mix(float f, float f2) {
        return 0.7865561f;
    }

    public static int stringCode(String str) {
        return 471535748;
    }

    public static int combineKey(long j, String str, double d) {
        return 312709713;
    }

    public static int fixedCode() {
        return -1228512935;
    }
}
