/*
 * Keeps string values in one properties file. Every get reads the file again, and every put reads
 * it, changes one key and writes the whole set back. Both methods lock the instance, so reads and
 * writes through one store don't interleave. Read and write errors are swallowed, so a missing or
 * unreadable file acts as an empty store.
 */
package app.support;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Small key-value store on external storage (the storage permission is checked by the caller), where a value such as
 * the device id outlives the app's own preferences. Falls back to the app's files folder when there is no external
 * storage.
 */
public class TokenStore {

    private final File file;

    public TokenStore(Context context) {
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when external storage is unavailable, which is when the
        // internal files folder is used.
        file = new File(dir != null ? dir : context.getFilesDir(), "token_store.properties");
    }

    /** The value of the key, or null. */
    public synchronized String get(String key) {
        return load().getProperty(key);
    }

    public synchronized void put(String key, String value) {
        Properties properties = load();
        // Properties cannot hold null values, so a null is stored as an empty string and get then
        // returns "" for that key rather than null.
        properties.setProperty(key, value == null ? "" : value);
        // FileOutputStream truncates the file, so the full set loaded above, now holding the new
        // key, replaces the old content.
        try (OutputStream out = new FileOutputStream(file)) {
            properties.store(out, null);
        } catch (IOException ignored) {
        }
    }

    private Properties load() {
        Properties properties = new Properties();
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                properties.load(in);
            } catch (IOException ignored) {
            }
        }
        return properties;
    }
}
