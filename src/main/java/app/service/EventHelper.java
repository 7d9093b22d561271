/*
 * Both tracking methods have empty bodies, so their calls record nothing.
 */
package app.service;

public final class EventHelper {

    public static void trackMetric(float rate, boolean force) {
    }

    public static void trackEvent(String event) {
    }

}
