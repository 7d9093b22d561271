/*
 * Gives the logger's call shapes as static methods with empty bodies, so every call, error ones
 * included, discards its message.
 */
package app.logging.noop;

public class NoopLogger {

    public static void info(String tag, String msg) {

    }

    public static void error(String tag, String msg) {
    }

    public static void debug(String tag, String msg) {
    }

    public static void warn(String tag, String msg) {
    }

    public static void error(String tag, String msg, Throwable e) {

    }
}
