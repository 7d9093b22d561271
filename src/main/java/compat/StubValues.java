/*
 * Static helpers that ignore their arguments and each return one fixed value of the named type;
 * the private constructor blocks instances.
 */
package compat;

public final class StubValues {

    private StubValues() {
    }

    public static boolean stubBoolean(boolean flag) {
        return false;
    }

    public static long stubLong(boolean flag, String value) {
        return 5413779853085842434L;
    }

    public static double stubDouble() {
        return 0.7232910195116152d;
    }

    public static String stubString(long value) {
        return "eod";
    }
}
