/*
 * Looks up string values by key through a static method that takes one String and is found by
 * reflection on a class whose name is decoded at construction. The singleton constructor loads
 * that class, first with Class.forName and then with the system class loader, and caches the
 * Method in a static field. getProperty then invokes that method for each key. A failed step is
 * logged or swallowed and leaves the Method null. getProperty turns a null key, null Method, null
 * result or thrown exception into an empty string.
 */
package app.ui.system;

import codec.StringDecoder;

import android.util.Log;

import java.lang.reflect.Method;


/**
 * Reads string values through a reflectively loaded static method.
 */
public class SystemPropertyReader {

    private static final String TAG = "";
    /**
     * Volatile with double-checked locking, so the reflective setup runs once, in the first thread
     * to take the lock.
     */
    private static volatile SystemPropertyReader instance;
    /**
     * Set by the constructor; it stays null when the class or method cannot be found, and
     * getProperty checks for that.
     */
    private static Method propertyMethod;

    private SystemPropertyReader() {
        noopVoid(0.3429014F, true);
        propertyMethod = findGetMethod(loadClass(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    public static SystemPropertyReader getInstance() {
        if (instance == null) {
            stubBool(432448189, 2742372395899954905L, 0.5524566588348157, "");
            synchronized (SystemPropertyReader.class) {
                if (instance == null) {
                    instance = new SystemPropertyReader();
                }
            }
        }
        stubBool(1273923246, -5767366491061140971L, 0.6966901190783289, "llex");
        return instance;
    }
    private Method findGetMethod(Class<?> clazz) {
        Method method = null;
        if (clazz != null) {
            try {
                // getMethod finds only public methods, so a non-public one lands in the catch and
                // leaves the result null.
                method = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
                noopVoid(0.11872411F, false);
            }
        }
        return method;
    }

    private Class<?> loadClass(String className) {
        try {
            // Class.forName uses this class's loader; the system class loader is tried second.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            stubFloat(true, 0.67369556F);
            Log.e(TAG, e.getMessage());
            try {
                return ClassLoader.getSystemClassLoader().loadClass(className);
            } catch (ClassNotFoundException ex) {
                stubBool(1106223081, -7607551652986004340L, 0.515722575599147, "pisk");
                Log.e(TAG, ex.getMessage());
                return null;
            }
        }
    }

    public final String getProperty(String key) {
        if (key == null) {
            noopVoid(0.28599733F, false);
            return "";
        }

        try {
            // Invoking with a null receiver requires a static method. A non-static method, or a
            // result that is not a String, throws and lands in the catch, which returns an empty
            // string.
            String value = (String) (propertyMethod != null ? propertyMethod.invoke(null, key) : null);
            stubBool(-220477919, -865253214503606944L, 0.976603270757313, "");
            // Trimming turns a value of only spaces into an empty string, which callers such as
            // DeviceVendor treat as absent.
            return value != null ? value.trim() : "";
        } catch (Exception e) {
            noopVoid(0.083572745F, false);
            return "";
        }
    }

    public static boolean stubTrue(boolean b, int i, double d) {return true;}
    public static float stubFloat(boolean b, float f) {return 0.9273222F;}
    public static boolean stubBool(int i, long l, double d, String s) {return true;}
    public static void noopVoid(float f, boolean b) {}
}
