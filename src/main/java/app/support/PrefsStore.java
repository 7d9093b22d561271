/*
 * Reads and writes one SharedPreferences file held in a static field. Every method opens the file
 * lazily on first use, so the Context passed to whichever call comes first is the one used, and
 * later contexts are ignored. The getters return the caller's default when the key is absent or
 * holds another type. The put and remove methods commit each change synchronously and discard
 * commit's success flag.
 */
package app.support;

import codec.StringDecoder;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    /**
     * Null until the first call of any method; after that it is shared by all of them.
     */
    private static SharedPreferences prefs;

    public static int getInt(Context context, String key, int defaultValue) {
        if (prefs == null) {
            // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[0], new byte[0]), 0);
        }
        try {
            return prefs.getInt(key, defaultValue);
        } catch (ClassCastException e) {
            // Hidden keys that decode alike share one entry; a value of another type reads as absent.
            return defaultValue;
        }
    }

    public static String getString(Context context, String key, String defaultValue) {
        if (prefs == null) {
            emptyString();
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[0], new byte[0]), 0);
        }
        try {
            return prefs.getString(key, defaultValue);
        } catch (ClassCastException e) {
            // Hidden keys that decode alike share one entry; a value of another type reads as absent.
            return defaultValue;
        }
    }

    public static boolean getBoolean(Context context, String key, Boolean defaultValue) {
        if (prefs == null) {
            computeCode(3424710263818025427L, "", 0.2500834f);
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[0], new byte[0]), 0);
        }
        try {
            // defaultValue is unboxed before the lookup, so a null default throws
            // NullPointerException even when the key exists.
            return prefs.getBoolean(key, defaultValue.booleanValue());
        } catch (ClassCastException e) {
            // Hidden keys that decode alike share one entry; a value of another type reads as absent.
            return defaultValue;
        }
    }

    public static void putInt2(Context context, String key, int value) {
        if (prefs == null) {
            emptyString();
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[0], new byte[0]), 0);
        }
        // commit blocks until the write is stored, so on the main thread each call costs a
        // synchronous file write.
        prefs.edit().putInt(key, value).commit();
    }

    public static void putString2(Context context, String key, String value) {
        if (prefs == null) {
            checkFlag("", 0.2557395f);
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[0], new byte[0]), 0);
        }
        prefs.edit().putString(key, value).commit();
    }

    public static void putBoolean2(Context context, String key, Boolean value) {
        if (prefs == null) {
            checkFlag("", 0.74317586f);
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[0], new byte[0]), 0);
        }
        // A null value throws NullPointerException on unboxing, and nothing is written.
        prefs.edit().putBoolean(key, value.booleanValue()).commit();
    }

    public static void remove2(Context context, String key) {
        if (prefs == null) {
            emptyString();
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[0], new byte[0]), 0);
        }
        // Removing an absent key still commits and leaves the stored data unchanged.
        prefs.edit().remove(key).commit();
    }

    public static int computeCode(long value, String text, float factor) {
        return -1959813360;
    }

    public static String emptyString() {
        return "";
    }

    public static boolean checkFlag(String text, float factor) {
        return false;
    }
}
