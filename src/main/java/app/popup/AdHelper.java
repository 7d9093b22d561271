/*
 * Static helpers: isValid returns true for any arguments, while handleResult and reportEvent have
 * empty bodies.
 */
package app.popup;

public final class AdHelper {

    public static boolean isValid(float factor, double weight, String first, String second) {
        return true;
    }

    public static void handleResult(boolean first, String value, boolean second) {
    }

    public static void reportEvent(boolean flag, int code, long time, int count) {
    }
}
