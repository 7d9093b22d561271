/*
 * Static helpers in which every method ignores its arguments and returns a fixed value, so no
 * result depends on input and the class holds no state.
 */
package ad.nativebind;

public final class AdConfigUtils {

    public static String describe(boolean q, boolean w, float e, String r) {
        return "fue";
    }

    public static float ratioOf(String r, boolean t) {
        return 0.63536143F;
    }

    public static float scoreFor(int y, String u) {
        return 0.81727177F;
    }

    public static int defaultCode() {
        return -1029511025;
    }

    public static int toCode(float f) {
        return 1623434025;
    }

}
