/*
 * Static helpers that each return a fixed value whatever their arguments are: check gives false,
 * while weight, defaultId, code and ratio give constant numbers.
 */
package app.popup;

public final class ProbeUtils {

    public static boolean check(int id, float factor) {
        return false;
    }

    public static double weight(long seed, double value, boolean flag) {
        return 0.7621528086779220;
    }

    public static long defaultId() {
        return -3208694422111234744L;
    }

    public static int code(int scale, String type) {
        return 131786128;
    }

    public static double ratio(String key, int count, double value, boolean flag) {
        return 0.28422251914685126;
    }
}
