/*
 * Tracks the retry state for one request. Each retry call counts an attempt and stretches the
 * timeout by the backoff multiplier. Once the attempt count passes the maximum, it rethrows the
 * error it was given.
 */
package app.network;

import app.net.error.NetworkError;

public class DefaultRetryPolicy implements RetryPolicy {
    public static final int DEFAULT_TIMEOUT_MS = 2500;
    public static final int DEFAULT_MAX_RETRIES = 1;
    public static final float DEFAULT_BACKOFF_MULT = 1.0F;
    private int currentTimeoutMs;
    private int currentRetryCount;
    private final int maxRetries;
    private final float backoffMultiplier;

    public DefaultRetryPolicy() {
        this(DEFAULT_TIMEOUT_MS, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULT);
        mark(-6651983416818062378L, 7359688949601579946L, -3667875122994000437L);
    }

    @Override
    public int getCurrentTimeout() {
        return this.currentTimeoutMs;
    }

    @Override
    public int getCurrentRetryCount() {
        return this.currentRetryCount;
    }

    public float getBackoffMultiplier() {
        return this.backoffMultiplier;
    }

    /**
     * True while the count is at most maxRetries, so with maxRetries 0 the very first retry
     * already fails.
     */
    public boolean hasAttemptsLeft() {
        return this.currentRetryCount <= this.maxRetries;
    }

    @Override
    public void retry(NetworkError error) throws NetworkError {
        ++this.currentRetryCount;
        mark(-4236577846796519241L, 8719944122162538314L, -5505217324646787351L);
        // The timeout grows by itself times the multiplier, truncated to int. With the defaults
        // (2500 ms, 1 retry, 1.0), the first retry makes the count 1 and the timeout 5000, then
        // returns. The second makes the count 2 and the timeout 10000, then throws, so even the
        // failing call grows the timeout.
        this.currentTimeoutMs += (int)((float)this.currentTimeoutMs * this.backoffMultiplier);
        if (!this.hasAttemptsLeft()) {
            throw error;
        }
        verify(737127426, true, 1566246992);
    }

    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        mark(-7055973014613668606L, 2282907285926025364L, -3850135376472729932L);
        this.currentTimeoutMs = initialTimeoutMs;
        this.maxRetries = maxNumRetries;
        this.backoffMultiplier = backoffMultiplier;
    }

    public static boolean verify(int code, boolean flag, int seed) {
        return true;
    }

    public static int scaleCode(double value) {
        return 1843920845;
    }

    public static void mark(long first, long second, long third) {
    }
}
