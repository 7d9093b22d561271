// Stand-in for MMKV (com.tencent.mmkv.MMKV): the served library's native part does not load on a JVM, so this is a small
// working key-value store over Android SharedPreferences (file "mmkv.default"). As with MMKV, initialize must come first,
// a value reads back under another number type, and a key with no value (or a value of another kind) reads as the default.
// Only the members the app calls.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static final String STORE_NAME = "mmkv.default";
    private static Context appContext;

    private final SharedPreferences store;

    private MMKV(SharedPreferences store) {
        this.store = store;
    }

    /**
     * This returns nothing, while MMKV's initialize returns the root directory it stores its files
     * under.
     */
    public static void initialize(Context context) {
        Context application = context.getApplicationContext();
        appContext = application != null ? application : context;
    }

    public static MMKV defaultMMKV() {
        if (appContext == null) {
            throw new IllegalStateException("MMKV.initialize(Context) must be called first");
        }
        return new MMKV(appContext.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE));
    }

    public boolean encode(String key, boolean value) {
        return store.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return store.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return store.edit().putLong(key, value).commit();
    }

    /** A null value removes the key. */
    public boolean encode(String key, String value) {
        return store.edit().putString(key, value).commit();
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object value = store.getAll().get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value instanceof Number ? ((Number) value).longValue() != 0 : defaultValue;
    }

    public int decodeInt(String key) {
        return (int) decodeLong(key);
    }

    public long decodeLong(String key) {
        Object value = store.getAll().get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        return value instanceof Boolean && (Boolean) value ? 1 : 0;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        Object value = store.getAll().get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public String getString(String key, String defaultValue) {
        return decodeString(key, defaultValue);
    }

    public MMKV putString(String key, String value) {
        encode(key, value);
        return this;
    }

    public boolean contains(String key) {
        return store.contains(key);
    }

    public void removeValueForKey(String key) {
        store.edit().remove(key).commit();
    }
}
