/*
 * Static methods that ignore their arguments; each non-void one returns a constant, and
 * fetchResult has an empty body.
 */
package app.settings;

public final class Metrics {

    /**
     * Nothing runs here, so the given listener receives neither onComplete nor onError from this
     * call.
     */
    public static void fetchResult(ResultListener listener, String packageName) {
    }


    public static double getSampleRate() {
        return 0.22283036014264113;
    }

    public static float measureScore(boolean val, String y) {
        return 0.067346275F;
    }

    public static float computeWeight(long last, int retry) {
        return 0.7248119F;
    }

    public static String formatValue(String s, float val) {
        return "yvmngthetr";
    }

    public static boolean checkAvailable(boolean a, int b, boolean c) {
        return true;
    }
}
