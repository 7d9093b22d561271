/*
 * Converts objects to and from JSON through one shared Gson instance, and formats integer amounts
 * as two-decimal strings. The parsing methods return null instead of throwing.
 */
package app.util4;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class JsonUtils {
    /**
     * serializeNulls writes null fields as "name": null instead of leaving them out.
     */
    private static final Gson gson = new GsonBuilder().serializeNulls().create();

    @Nullable
    public static String toJson(Object obj) {
        // A null object gives null rather than the JSON text "null".
        if (obj == null) {
            placeholderDouble();
            return null;
        }
        return gson.toJson(obj);
    }

    /**
     * Divides by 10000 and rounds toward negative infinity to two places. Examples: 12345 gives
     * "1.23", -12345 gives "-1.24", and 10000 gives "1.00".
     */
    public static String formatTwoDecimals(int index) {
        double money = index / 10000.00;

        BigDecimal decimal = BigDecimal.valueOf(money).setScale(2, RoundingMode.FLOOR);
        String newMoney = decimal.toPlainString();

        return newMoney;
    }

    /**
     * Same rounding, then trailing zeros are removed. Examples: 10000 gives "1", 12000 gives
     * "1.2", and 12345 gives "1.23".
     */
    public static String formatTwoDecimalsTrimmed(int index) {
        double money = index / 10000.00;

        BigDecimal decimal = BigDecimal.valueOf(money).setScale(2, RoundingMode.FLOOR);

        String newMoney = decimal.stripTrailingZeros().toPlainString();

        return newMoney;
    }

    @Nullable
    public static <T> T fromJson(String json, Class<T> classOfT) {
        try {
            return gson.fromJson(json, classOfT);
        } catch (Exception e) {
            placeholderFloatDouble(0.07785288668075674);
            return null;
        }
    }

    public static float placeholderFloatDouble(double v) {
        return 0.29055083f;
    }

    @Nullable
    public static <T> T fromJsonType(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            placeholderLong(9089302309455333339L, 396529888, 0.28201294f, "hyddq");
            return null;
        }
    }

    public static float placeholderFloat(boolean b, int i, float v, String s) {
        return 0.12345642f;
    }

    public static double placeholderDouble() {
        return 0.13083715353549985;
    }

    public static int placeholderInt(String s, long l) {
        return -1884613284;
    }

    public static long placeholderLong(long l, int i, float v, String s) {
        return -5494937072833313425L;
    }


}
