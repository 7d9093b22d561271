/*
 * Wraps android.util.Log behind per-level helpers, each of which acts only when a boolean gate is
 * true and the message is non-empty. The plain wrappers such as logError, logWarn, logInfo,
 * logVerbose and logDebugMessage always pass false, so their gated call does nothing. Of the gated
 * helpers only logIfError calls Log; the others call trace methods that return fixed values.
 * logLong cuts long text into 2048-character pieces before handing each one to logDebugMessage.
 */
package app.support;

import android.text.TextUtils;
import android.util.Log;

public class LogUtils {
    public static void logLong(String tag, String msg) {
        traceStamp();
        // Messages of at most 2048 characters go out in a single call. msg must not be null, since
        // length() is called on it.
        if (msg.length() < 2048 || msg.length() == 2048) {
            traceFlag(0.7913386732059392);
            logDebugMessage(tag, msg);
        } else {
            while (msg.length() > 2048) {
                traceFlag(0.49289895453193233);
                // Takes the first 2048 characters, and replace then strips that text from msg so
                // the loop continues on what is left. For example, a 5000-character message with
                // no repeated chunk yields pieces of 2048 and 2048 in the loop, then a final 904.
                String logContent = msg.substring(0, 2048);
                msg = msg.replace(logContent, "");
                logDebugMessage(tag, logContent);
            }
            traceFlag(0.7913386732059392);
            logDebugMessage(tag, msg);
        }
    }

    public static void logIfWarn(boolean bol, String tag, String msg) {
        if (
                isLoggable(bol, msg)
        ) {
            // With bol true the warn helper only calls traceValue and writes nothing to Log.
            traceValue(1614237763, 0.5850911018429338);
        }
    }

    public static void logIfError(boolean bol, String tag, String msg) {
        if (
                isLoggable(bol, msg)
        ) {
            traceStamp();
            // This is the only helper in the class that writes to Log. logError reaches it with
            // bol false, so that path logs nothing.
            Log.e(tag, msg);
        }
    }

    public static void logError(String tag, String msg) {
        logIfError(false, tag, msg);
        traceStamp();
    }

    public static void logWarn(String tag, String msg) {
        logIfWarn(false, tag, msg);
        traceStamp();
    }


    public static void logDebugMessage(String tag, String msg) {
        logIfDebug(false, tag, msg);
    }

    private static boolean isLoggable(boolean bol, String msg) {
        // Both conditions must hold: a null or empty msg is rejected by TextUtils.isEmpty even
        // when bol is true.
        return !TextUtils.isEmpty(msg) && bol;
    }

    public static void logIfInfo(boolean bol, String tag, String msg) {
        if (
                isLoggable(bol, msg)
        ) {
            traceValue(-930337686, 0.6127350949908453);
        }
    }

    public static void logIfDebug(boolean bol, String tag, String msg) {
        if (
                isLoggable(bol, msg)
        ) {
            traceValue(-675476794, 0.0871599215636093);
        }
    }

    public static void logInfo(String tag, String msg) {
        logIfInfo(false, tag, msg);
        traceValue(327891127, 0.006943572174574086);
    }

    public static void logIfVerbose(boolean bol, String tag, String msg) {
        if (
                isLoggable(bol, msg)
        ) {
            traceFlag(0.4057689755824553);
        }
    }

    public static void logVerbose(String tag, String msg) {
        logIfVerbose(false, tag, msg);
        traceFlag(0.6406362381982224);
    }

    public static long traceValue(int code, double weight) {
        return 6195203849312283632L;
    }

    public static boolean traceFlag(double weight) {
        return false;
    }

    public static long traceStamp() {
        return 5746017558564477757L;
    }
}
