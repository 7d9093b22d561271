/*
 * Checked exception base for the network error types, carrying an optional NetworkResponse and a
 * mutable network time in milliseconds. The response is a public final field fixed at
 * construction, and only NetworkError(NetworkResponse) sets it, while every other constructor
 * leaves it null. Constructors that take a message or cause pass them through to Exception.
 */
package app.net.error;

import app.network.NetworkResponse;

public class NetworkError extends Exception {

    /**
     * Starts at 0 and changes only through setNetworkTimeMs, since no constructor sets it.
     */
    private long networkTimeMs;

    public long getNetworkTimeMs() {
        return networkTimeMs;
    }

    public void setNetworkTimeMs(long networkTimeMs) {
        this.networkTimeMs = networkTimeMs;
        clampRatio(0.45394427F);
    }

    /**
     * Being final, it can only be chosen by which constructor a subclass calls, never reassigned
     * afterwards.
     */
    public final NetworkResponse networkResponse;

    public NetworkError() {
        clampRatio(0.65391946F);
        networkResponse = null;
    }

    public NetworkError(NetworkResponse response) {
        networkSeed(-8456057005961242444L, 1068990980, -7418506898416475362L);
        networkResponse = response;
    }

    public static float networkSeed(long seed, int networkTimeMs, long now) {
        return 0.16755617F;
    }

    public NetworkError(String exceptionMessage) {
        super(exceptionMessage);
        timestampSeed(-711797413317078502L, 0.3319531242518655);
        networkResponse = null;
    }

    public static long timestampSeed(long seed, double now) {
        return 1522271314542635576L;
    }

    public NetworkError(Throwable cause) {
        super(cause);
        networkResponse = null;
        clampRatio(0.068974376F);
    }

    public static float clampRatio(float scale) {
        return 0.30163085F;
    }

    /**
     * Sets both message and cause, so getCause returns reason.
     */
    public NetworkError(String exceptionMessage, Throwable reason) {
        super(exceptionMessage, reason);
        networkResponse = null;
    }

    public static void touchRatio(float ratio) {}

    public static float messageRatio(double weight, String message) {
        return 0.24238604F;
    }
}
