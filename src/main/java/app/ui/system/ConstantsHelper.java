/*
 * Static helpers that ignore their arguments and return a fixed value of their declared type; none
 * of them reads or keeps any state.
 */
package app.ui.system;

public final class ConstantsHelper {

    public static long stubLong(float stub_f, int stub_i, double stub_d) {return 4815536445279577805L;}
    public static long stubLong2(double stub_d) {return -7030037695418722439L;}
    public static double stubDouble2() {return 0.8078255770982943;}
    public static int stubInt2(float stub_f, int stub_i) {return -99262637;}
    public static boolean stubFlag(String stub_s, int stub_i, boolean stub_b1, boolean stub_b2) {return true;}
}
