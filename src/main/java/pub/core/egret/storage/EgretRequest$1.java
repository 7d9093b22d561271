/*
 * Static helpers with no state; each returns the same constant whatever arguments it receives.
 */
package pub.core.egret.storage;

public class EgretRequest$1 {
    public static String labelFor(boolean enabled, String name, boolean strict) {
        return "gkbogufpkg";
    }

    public static boolean matches(boolean enabled, float ratio, boolean strict) {
        return true;
    }

    public static boolean exceeds(double value) {
        return false;
    }

    public static void mark(long time) {}
}
