package app.build;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log that prefixes every tag with "_V_", so "Net" is logged as
 * "_V_Net". The level constants equal Log's, for use with println and isLoggable.
 */
public class Logger {

    private final static String TAG_PREFIX = "_V_";
    public final static int verboseLevel = android.util.Log.VERBOSE;
    public final static int debugLevel = android.util.Log.DEBUG;
    public final static int infoLevel = android.util.Log.INFO;
    public final static int warnLevel = android.util.Log.WARN;
    public final static int errorLevel = android.util.Log.ERROR;
    public final static int assertLevel = android.util.Log.ASSERT;

    /**
     * Static methods only; not instantiable.
     */
    private Logger() {
    }

    /**
     * Every message method routes its tag through here, so changing the prefix renames all tags at
     * once.
     */
    private static String getTag(String tag) {
        return TAG_PREFIX + tag;
    }

    /**
     * Send a {@link #verboseLevel} log message.
     *
     * @param tag
     * @param msg The message you would like logged.
     */
    public static int verbose(String tag, String msg) {
        // Like Log, the result is the number of bytes written.
        return android.util.Log.v(getTag(tag), msg);
    }

    /**
     * Send a {@link #verboseLevel} log message and log the exception.
     *
     * @param tag
     * @param msg The message you would like logged.
     * @param tr  An exception to log
     */
    public static int verbose(String tag, String msg, Throwable tr) {
        return android.util.Log.v(getTag(tag), msg, tr);
    }

    /**
     * Send a {@link #debugLevel} log message.
     *
     * @param tag
     * @param msg The message you would like logged.
     */
    public static int debug(String tag, String msg) {
        return android.util.Log.d(getTag(tag), msg);
    }

    /**
     * Send a {@link #debugLevel} log message and log the exception.
     *
     * @param tag
     * @param msg The message you would like logged.
     * @param tr  An exception to log
     */
    public static int debug(String tag, String msg, Throwable tr) {
        return android.util.Log.d(getTag(tag), msg, tr);
    }

    /**
     * Send an {@link #infoLevel} log message.
     *
     * @param tag
     * @param msg The message you would like logged.
     */
    public static int info(String tag, String msg) {
        return android.util.Log.i(getTag(tag), msg);
    }

    /**
     * Send a {@link #infoLevel} log message and log the exception.
     *
     * @param tag
     * @param msg The message you would like logged.
     * @param tr  An exception to log
     */
    public static int info(String tag, String msg, Throwable tr) {
        return android.util.Log.i(getTag(tag), msg, tr);
    }

    /**
     * Send a {@link #warnLevel} log message.
     *
     * @param tag
     * @param msg The message you would like logged.
     */
    public static int warn(String tag, String msg) {
        return android.util.Log.w(getTag(tag), msg);
    }

    /**
     * Send a {@link #warnLevel} log message and log the exception.
     *
     * @param tag
     * @param msg The message you would like logged.
     * @param tr  An exception to log
     */
    public static int warn(String tag, String msg, Throwable tr) {
        return android.util.Log.w(getTag(tag), msg, tr);
    }

    /**
     * Send a {@link #warnLevel} log message with only an exception.
     *
     * @param tag
     * @param tr  An exception to log
     */
    public static int warn(String tag, Throwable tr) {
        // Logs only the exception's stack trace under the prefixed tag.
        return android.util.Log.w(getTag(tag), tr);
    }

    /**
     * Checks to see whether or not a log for the specified tag is loggable at the specified level.
     *
     * @param tag
     * @param level
     * @return true if a log for the specified tag is loggable at the specified level.
     */
    public static boolean isLoggable(String tag, int level) {
        // Unlike the logging methods, the tag is passed on without the prefix.
        return android.util.Log.isLoggable(tag, level);
    }

    /**
     * What a Terrible Failure: Report a condition that should never happen. Delegates to {@link Log#wtf}.
     *
     * @param tag
     * @param msg
     */
    public static int wtf(String tag, String msg) {
        // Depending on system settings, Log.wtf may also end the process.
        return android.util.Log.wtf(getTag(tag), msg);
    }

    /**
     * What a Terrible Failure: Report an exception that should never happen. Similar to {@link Log#wtf},
     * with an exception to log.
     *
     * @param tag
     * @param tr
     */
    public static int wtf(String tag, Throwable tr) {
        return android.util.Log.wtf(getTag(tag), tr);
    }

    /**
     * What a Terrible Failure: Report an exception that should never happen. Similar to {@link Log#wtf}, with
     * an exception to log.
     *
     * @param tag
     * @param msg
     * @param tr
     */
    public static int wtf(String tag, String msg, Throwable tr) {
        return android.util.Log.wtf(getTag(tag), msg, tr);
    }

    /**
     * Handy function to get a loggable stack trace from a Throwable
     *
     * @param tr An exception to log
     */
    public static String stackTraceOf(Throwable tr) {
        // Returns an empty string when tr is null.
        return android.util.Log.getStackTraceString(tr);
    }

    /**
     * Low-level logging call.
     *
     * @param priority The priority/type of this log message
     * @param tag      Used to identify the source of a log message. It usually identifies the class or activity
     *                 where the log call occurs.
     * @param msg      The message you would like logged.
     * @return The number of bytes written.
     */
    public static int println(int priority, String tag, String msg) {
        // priority should be one of the level constants above; the tag is prefixed as elsewhere.
        return android.util.Log.println(priority, getTag(tag), msg);
    }

    /**
     * Send a {@link #errorLevel} log message.
     *
     * @param tag
     * @param msg The message you would like logged.
     */
    public static int error(String tag, String msg) {
        return android.util.Log.e(getTag(tag), msg);
    }

    /**
     * Send a {@link #errorLevel} log message and log the exception.
     *
     * @param tag
     * @param msg The message you would like logged.
     * @param tr  An exception to log
     */
    public static int error(String tag, String msg, Throwable tr) {
        return android.util.Log.e(getTag(tag), msg, tr);
    }
}
