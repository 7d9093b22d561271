/*
 * Two static helpers that ignore their arguments and each return a fixed constant.
 */
package app.config3;

public final class ConfigHashUtils {

    public static long getSeed(String key, double value) {
        return 4518880362029387421L;
    }

    public static int hashMix(long seed, int count, long salt) {
        return 1774563383;
    }
}
