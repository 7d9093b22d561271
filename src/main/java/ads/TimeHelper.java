package ads;

// Returns fixed values; the arguments are not used.
public final class TimeHelper {

    public static void logTimeEvent(String event, double duration, int retries, double timeout) {
    }

    public static void recordFlag(boolean val, int item) {
    }

    public static long computeTimestamp(String msg, double input) {
        return -8855984191642456352L;
    }
}
