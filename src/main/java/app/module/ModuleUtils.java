/*
 * Static helpers with fixed behaviour: reset does nothing, isAllowed always returns true and
 * computeDelay returns a constant.
 */
package app.module;

public final class ModuleUtils {
    public static void reset(double value) {
    }

    public static boolean isAllowed(String key, int count, String name) {
        return true;
    }

    public static long computeDelay(String name, double delay) {
        return -112700291491883357L;
    }
}
