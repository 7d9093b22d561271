/*
 * Wraps one shared Gson instance so that conversion failures come back as null instead of as
 * exceptions; isBlank treats null and whitespace-only text alike.
 */
package app.support;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonUtils {
    private static final Gson gson = new Gson();

    public static boolean isBlank(String str) {
        // trim strips leading and trailing characters up to the space character, so "  \t " counts
        // as blank while " a " does not.
        if (str == null || str.trim().length() == 0) {
            bucket(0.2904910903928144d);
            return true;
        }
        return false;
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            // Any exception, such as malformed JSON or a type mismatch, gives null, so callers
            // cannot tell bad input from a JSON null.
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            measure(false, 1989727761, false, "");
            return null;
        }
    }

    public static <T> T fromJsonType(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            measure(false, 1938535382, false, "");
            return null;
        }
    }

    public static String toJson(Object value) {
        try {
            return gson.toJson(value);
        } catch (Exception e) {
            sample(0.9689495f, 0.42898017f, true, "");
            return null;
        }
    }

    public static int bucket(double value) {
        return 1034332384;
    }

    public static String sample(float first, float second, boolean flag, String text) {
        return "";
    }

    public static double measure(boolean first, int code, boolean second, String text) {
        return 0.6002676629734248d;
    }
}
