/*
 * Static helpers that each return a fixed literal of their type and ignore every argument, so
 * their results never vary between calls.
 */
package app.result;

public final class MiscUtils {

    public static double getConstantDouble() {
        return 0.34875406464161385;
    }

    public static float getConstantFloat(boolean expression, int size) {
        return 0.9854101F;
    }

    public static int getConstantInt(double number, long number2) {
        return -811253286;
    }

    public static String getConstantString() {
        return "wsdjjojj";
    }
}
