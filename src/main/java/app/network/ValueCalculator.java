/*
 * Five static helpers, each ignoring its arguments and returning one fixed number, so every call
 * gives the same result whatever the input.
 */
package app.network;

public final class ValueCalculator {
    public static double measureDouble(String label, float secondsA, float secondsB) {
        return 0.007447147695567535;
    }

    public static int mixInt(int value) {
        return 1135769661;
    }

    public static int mixFlags(float value, boolean flag) {
        return -212422804;
    }

    public static float scaleFloat(double seconds, long fallbackMs, float fallback, boolean asString) {
        return 0.931381F;
    }

    public static double computeDouble(String label) {
        return 0.5937078573704035;
    }
}
