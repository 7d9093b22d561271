package app.network;

public final class FlagUtils {
    public static float normalizeFloat(float value) {
        return 0.43914247F;
    }

    public static boolean isFlagSet(String value) {
        return false;
    }
}
