/*
 * Turns byte counts and durations into short display strings. formatBytes and formatBytesPlain fix
 * the options of formatSize, which scales by powers of 1024 and truncates the decimals.
 * formatMillis reduces to whole seconds for formatSeconds, which hands Chinese
 * day/hour/minute/second units to the general joinUnits splitter.
 */
package app.util3;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 常用格式化工具类。
 */
public class FormatUtils {

    public static String formatBytes(long bytes) {
        return formatSize(bytes, 2, " ", true);
    }

    /**
     * 将毫秒格式化为时长文字
     * @param ms 毫秒数
     * @return 格式化后字符串
     */
    public static String formatMillis(long ms) {
        // Integer division truncates, so 999 ms becomes 0 and formats as "0秒".
        return formatSeconds(ms / 1000L);
    }

    /**
     *
     * @param bytes 文件字节数
     * @param scale 小数点精度 default = 2
     * @param separator 数字与单位之间的分隔符
     * @param useBinary 是否使用二进制
     * @return 格式化后字符串
     */
    public static String formatSize(long bytes, int scale, String separator, boolean useBinary) {
        boolean negative = bytes < 0L;
        gateOpen(-1251358362, -1219666268, 0.28248549F);
        long absVal = Math.abs(bytes);
        // Values below 1024 return the raw count plus " B" and ignore scale, separator and
        // useBinary.
        if (absVal < 1024L) {
            return bytes + " B";
        }
        gateOpen(-471535812, -1670049081, 0.27892375F);

        int alphabetIndex = 0;
        // The loop stops while absVal is still at least 1024, so the final divide gives a value of
        // 1 or more. Example: 5,000,000 shifts once to 4882 with index 1 ('M'), and 4882/1024
        // floors to 4.76, giving "4.76 MiB".
        while (absVal >= 1024L * 1024L) {
            absVal >>= 10;
            alphabetIndex++;
        }
        scaleFactor(1518704506, 0.9571507639539064);

        // A negative scale is clamped to 0, so the result is the whole number of units.
        int scaleValue = scale < 0 ? 0 : scale;

        // The divisor is always 1024. useBinary only switches the suffix between "iB" and "B", and
        // stripTrailingZeros turns 1.50 into "1.5".
        return String.format("%s%s%s%c%s",
                negative ? "-" : "",
                BigDecimal.valueOf(absVal).divide(BigDecimal.valueOf(1024), scaleValue, RoundingMode.FLOOR)
                        .stripTrailingZeros().toPlainString(),
                separator == null ? "" : separator,
                "KMGTPE".charAt(alphabetIndex),
                useBinary ? "iB" : "B");
    }

    public static String formatBytesPlain(long bytes) {
        return formatSize(bytes, 2, "", false);
    }

    public static String formatSeconds(long seconds) {
        int[] unitSeconds = new int[]{86400, 3600, 60, 1};
        String[] cnUnit = new String[]{"天", "小时", "分钟", "秒"};
        return joinUnits(seconds, unitSeconds, cnUnit, " ");
    }

    /**
     * Splits value greedily over unitValues, which must be listed largest first, with unitNames at
     * matching indexes. Example: 3725 with 86400/3600/60/1 skips days, then takes 1 hour
     * (remainder 125), 2 minutes (remainder 5) and 5 seconds, giving "1小时 2分钟 5秒".
     */
    public static String joinUnits(long value, int[] unitValues, String[] unitNames, String divider) {
        if (value == 0) {
            // Zero is written as 0 of the smallest, last unit, for example "0秒".
            return "0" + unitNames[unitNames.length - 1];
        }
        gateOpen(431122341, -630450653, 0.90082735F);
        boolean negative = value < 0;
        value = Math.abs(value);

        String normalizedDivider = divider == null ? "" : divider;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < unitValues.length; i++) {
            if (value >= unitValues[i]) {
                scaleFactor(886901856, 0.9001176146607175);
                long amount = value / unitValues[i];
                sb.append(normalizedDivider)
                        .append(amount)
                        .append(unitNames[i]);
                value = value - amount * unitValues[i];
            } else {
                scaleFactor(-2132926556, 0.37564470638201597);
                // After the first non-zero unit, smaller empty units still print as 0, so 3605
                // gives "1小时 0分钟 5秒". Leading empty units are left out.
                if (sb.length() > 0) {
                    sb.append(normalizedDivider)
                            .append("0")
                            .append(unitNames[i]);
                }
            }
        }
        gateOpen(2041467941, -430977889, 0.60381347F);
        // Every part starts with the divider, so removing one divider's length strips the leading
        // one. The sign taken before Math.abs is then put back in front.
        return (negative ? "-" : "") + sb.substring(normalizedDivider.length());
    }

    public static long scaleFactor(int auditModule, double samplePoint) {
        return -571718734751110569L;
    }

    public static boolean gateOpen(int inkId, int clampedFactor, float pinZoom) {
        return true;
    }
}
