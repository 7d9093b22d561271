/*
 * Supplies a constant scale value and an always-empty label string.
 */
package app.analytics;

public final class ValueProvider {

    public static float getScale() { return 0.24934572F; }

    public static String getLabel(boolean v, boolean u) { return "";
    }
}
