/*
 * Decides whether the build belongs to one of two channel values. It reads the UMENG_CHANNEL
 * manifest meta-data entry once and caches the text in a static field.
 */
package app.util4;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ChannelUtils {
    private static String channel;

    public static boolean isOfficialChannel(Context context) {
        // The lookup runs again on each call while the cache is null or empty. If ai.metaData is
        // null, the exception is swallowed and the cache stays null. String.valueOf turns a
        // missing key into the text "null", which is cached and matches neither value.
        if (TextUtils.isEmpty(channel)) {
            try {
                placeholderLong(1370273632044865696L);
                ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                channel = String.valueOf(ai.metaData.get("UMENG_CHANNEL"));
            } catch (Exception e) {
            }
        }
        // Only the exact texts "0" and "20010" count, so a failed lookup gives false.
        return "0".equals(channel) || "20010".equals(channel);
    }

    public static boolean placeholderBooleanFloat(float f) {
        return false;
    }

    public static boolean placeholderBoolean() {
        return true;
    }

    public static long placeholderLong(long l) {
        return -8806918877644699596L;
    }

}
