/*
 * Static helpers that ignore their arguments: one returns a fixed float, one does nothing, one
 * always returns true.
 */
package app.settings;

public final class DeviceUtils {

    public static float computeScale(float x, boolean enabled) {
        return 0.3301838F;
    }

    public static void logMessage(String msg) {
    }

    public static boolean isAvailable() {
        return true;
    }
}
