/*
 * Two static helpers: resolveLimit returns a fixed int and checkEnabled returns true, whatever the
 * arguments.
 */
package ad.nativebind;

public final class ConfigUtils {
    public static int resolveLimit(double scale, int count, long step, boolean debug) {
        return 1468227719;
    }

    public static boolean checkEnabled(double ratio, String label, boolean flag, long timeStamp) {
        return true;
    }
}
