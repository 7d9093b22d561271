/*
 * Sends messages to Logger.debug under tag OAID only while logEnabled is true, writing null as
 * <null>.
 */
package app.oaid;

import app.build.Logger;

public final class OaidLogger {

    private static boolean logEnabled = false;

    public static void log(Object message) {
        if (!logEnabled) {
            return;
        }
        String tag = "OAID";
        if (message == null) {
            message = "<null>";
        }
        Logger.debug(tag, message.toString());
    }
}
