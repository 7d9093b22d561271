/*
 * getClassName takes a PayService and returns PayService's name. The rest ignore their arguments:
 * shouldRetry always gives true, checkLimit false, logMessage does nothing, and the number getters
 * return constants.
 */
package app.service;

public final class AuthHelper {

    public static String getClassName(PayService s) {
        return PayService.class.getName();
    }

    public static boolean shouldRetry(float attempt, String scene, boolean fallback, long duration) {
        return true;
    }

    public static float getThreshold(double weight) {
        return 0.8831763f;
    }

    public static void logMessage(String message) {
    }

    public static boolean checkLimit(float value, double limit, int count) {
        return false;
    }

    public static int getStatusCode(long retryValue) {
        return 983209823;
    }
}
