/*
 * Writes one debug line per value.
 */
package logging;

import android.util.Log;

/**
 * Debug log of one named value, as the OAID strategies report their support check.
 */
public final class Logger {

    private Logger() {
    }

    public static void log(String tag, String name, Object value) {
        // Format "name: value"; a null value prints as "null".
        Log.d(tag, name + ": " + value);
    }
}
