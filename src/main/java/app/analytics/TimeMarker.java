/*
 * Provides a static mark method that discards its argument.
 */
package app.analytics;

public final class TimeMarker {

    public static void mark(long v) {}
}
