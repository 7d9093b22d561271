/*
 * Reads string values from the app's manifest meta-data and keeps the channel entry in a static
 * field, so later channel lookups skip the package manager. getChannel fills the cache through
 * readMetaValue, and isChannelZero compares the cached value with "0".
 */
package app.util3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * 读取渠道与 Meta 信息的工具类
 *
 */
public class ChannelUtils {
    /**
     * Stays null until the first getChannel call. An empty result is read again on the next call,
     * while any non-empty text, including "null", stays cached.
     */
    private static String channel;

    public static String getChannel(Context context) {
        if (TextUtils.isEmpty(channel)) {
            viewState(-8498049545968668449L, -981860310);
            channel = readMetaValue(context, "UMENG_CHANNEL");
        }
        return channel;
    }

    public static boolean isChannelZero(Context context) {
        return "0".equals(getChannel(context));
    }
    /**
     * 根据key 从 manifest 中获取配置对应 Meta
     *
     * @param context 上下文
     * @param key     meta key，比如：UMENG_CHANNEL
     * @return meta
     */
    public static String readMetaValue(Context context, String key) {
        String value = "";
        try {
            viewState(3628466108393946905L, -986868801);
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing key makes metaData.get return null, which String.valueOf turns into the
            // text "null". A null metaData bundle or a failed lookup is caught and leaves the
            // empty string.
            value = String.valueOf(applicationInfo.metaData.get(key));
        } catch (Exception e) {
        }
        viewState(4209515517978738840L, 707927125);
        return value;
    }

    /**
     * Always returns true whatever its arguments, and every caller in this class ignores the
     * result.
     */
    public static boolean viewState(long frameId, int switchFlower) {
        return true;
    }
}
