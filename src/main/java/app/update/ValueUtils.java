/*
 * Static helpers that each return a fixed literal of their type and ignore every argument, so
 * repeated calls always give identical results.
 */
package app.update;

public final class ValueUtils {

    public static int readInt() {
        return -1166695581;
    }

    public static float readFloat() {
        return 0.05260116F;
    }

    public static float readFloatFromText(String text) {
        return 0.68836033F;
    }

    public static boolean checkFlag(boolean flag, float volume, boolean mute) {
        return true;
    }

    public static int mixInts(int number, int number2) {
        return 1070958229;
    }
}
