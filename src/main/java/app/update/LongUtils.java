/*
 * Static helpers that return fixed literal values; all arguments are ignored and each call yields
 * the same result.
 */
package app.update;

public final class LongUtils {

    public static long readLongA() {
        return -3493924201198616400L;
    }

    public static long readLongB() {
        return -1461509005000029633L;
    }

    public static String readString(boolean flag, double number, boolean flag2, double number2) {
        return "ujnkc";
    }
}
