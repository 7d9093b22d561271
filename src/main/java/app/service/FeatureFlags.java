/*
 * isEnabled always returns true and resolveCode a fixed int, whatever the inputs. reset and
 * updateWindow have empty bodies.
 */
package app.service;

public final class FeatureFlags {

    public static boolean isEnabled() {
        return true;
    }

    public static void reset() {
    }

    public static void updateWindow(long size, int count, long interval) {
    }

    public static int resolveCode(boolean enabled, String key, boolean retry, double threshold) {
        return 1408576286;
    }
}
