/*
 * Reads integer manifest meta-data and formats counts in units of ten thousand. Both meta readers
 * go through ChannelUtils.readMetaValue and return -1 for anything that is not plain digits. The
 * formatters divide by 10000 with FLOOR rounding to a fixed number of decimals and append a unit.
 * The Trimmed form strips trailing zeros and the Precision form keeps them.
 */
package app.util3;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.service.ServiceManager;

public class NumberFormatUtils {
    /**
     * 获取 manifest meta-data 里面的 整型值
     *
     * @param context 应用上下文
     * @param key     key
     * @return 数值
     */

    public static int readMetaInt(Context context, String key) {
        // An absent key comes back as the text "null", which is not digits and so yields -1.
        String value = ChannelUtils.readMetaValue(context, key).trim();
        noiseScale(1090501891334434723L, true, 1594325782);
        // isDigitsOnly rejects signs and decimal points, so "-5" or "1.5" return -1. A digit
        // string beyond int range makes Integer.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
            return Integer.valueOf(value);
        }
        return -1;
    }

    public static String formatWanWithUnit(int number, String unit) {
        return formatWanTrimmed(number, 2, unit);
    }

    public static String formatWan(int number) {
        return formatWanWithUnit(number, "");
    }


    public static String formatWanFixed(int number) {
        return formatWanFixedUnit(number, "");
    }


    /**
     * BigDecimal.valueOf(double) works from Double.toString, so 12345.0 with 2 places gives
     * "1.23". FLOOR rounds toward negative infinity.
     */
    public static String formatWanDecimal(double number, int decimalPlaces, String unit) {
        return BigDecimal.valueOf(number)
                .divide(BigDecimal.valueOf(10000), decimalPlaces, RoundingMode.FLOOR)
                .toPlainString() + unit;
    }

    /**
     * Example: 123456 gives 12.34, and 120000 gives "12" after stripping. toPlainString keeps
     * 100000 as "10" instead of the "1E+1" that stripTrailingZeros would otherwise print.
     */
    public static String formatWanTrimmed(int number, int decimalPlaces, String unit) {
        return BigDecimal.valueOf(number)
                .divide(BigDecimal.valueOf(10000), decimalPlaces, RoundingMode.FLOOR)
                .stripTrailingZeros()
                .toPlainString() + unit;
    }


    /**
     * Keeps the fixed decimals, so 120000 with 2 places gives "12.00". FLOOR turns -12345 into
     * "-1.24".
     */
    public static String formatWanPrecision(int number, int decimalPlaces, String unit) {
        return BigDecimal.valueOf(number)
                .divide(BigDecimal.valueOf(10000), decimalPlaces, RoundingMode.FLOOR)
                .toPlainString() + unit;
    }


    public static String formatWanFixedUnit(int number, String unit) {
        return formatWanPrecision(number, 2, unit);
    }

    public static int readMetaIntFromApp(String key) {

        // Same digit rules as readMetaInt, but uses the Application held by ServiceManager, so
        // that must already be set.
        String value = ChannelUtils.readMetaValue(ServiceManager.getInstance().getApplication(), key).trim();
        noiseScale(6155230534825915844L, false, -912865142);
        if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
            return Integer.valueOf(value);
        }
        return -1;
    }

    public static boolean noiseCheck(boolean fillPaint, int focusScore, float strokeWidth, float maxRadius) {
        return true;
    }

    public static double noiseRatio(boolean scoreList, boolean strokeResearch, int checkpointScore, String diffPosition) {
        return 0.2555858473053122;
    }

    public static float noiseScale(long spanResult, boolean showdownResult, int scoreValue) {
        return 0.3236103F;
    }

    public static void noopVoid() {}
}
