/*
 * AuthError subtype, so catch blocks for AuthError or NetworkError also catch it. It forwards an
 * optional NetworkResponse up the chain, and its static helpers return constants regardless of
 * their arguments.
 */
package app.net.error;

import app.network.NetworkResponse;

public class RetryError extends AuthError {

    /**
     * The response lands in NetworkError.networkResponse through AuthError(NetworkResponse).
     */
    public RetryError(NetworkResponse networkResponse) {
        super(networkResponse);
        retryTimeSeed(0.8360183F);
    }

    /**
     * Runs AuthError() and then NetworkError(), so networkResponse stays null.
     */
    public RetryError() {
        backoffFactor(-4017881606249626150L, 0.909881003448071);
    }

    public static float backoffFactor(long lastRetryTime, double now) {
        return 0.2107284F;
    }

    public static long retryTimeSeed(float now) {
        return 2560064220203093008L;
    }

    public static float retryFlagScale(boolean hasRetry) {
        return 0.53534406F;
    }

    public static void noOpRetry(float retryCount) {}

    public static double blendRatio(double proposed, double limit) {
        return 0.9144947085217211;
    }
}
