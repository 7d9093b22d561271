/*
 * Keeps a day-long window in MMKV, where a stored expiry timestamp decides when a fixed set of
 * counters is zeroed. refresh asks isExpired whether the stored time has passed. If it has,
 * refresh calls saveExpiry, which stores endOfDayMillis, and then writes the resets. saveInt and
 * getInt are separate pass-through accessors on the same default MMKV instance.
 */
package app.support;

import codec.StringDecoder;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import app.core.sdk.base.model.AdConfigResponse;


public class CacheExpiry {
    /**
     * MMKV key for the expiry time in epoch milliseconds, written by saveExpiry and read by
     * isExpired.
     */
    private static final String expiryKey = StringDecoder.decode(new byte[0], new byte[]{70, 23});

    public static boolean saveInt(String key, int value) {
        return MMKV.defaultMMKV().encode(key, value);
    }

    public static int getInt(String key) {
        return MMKV.defaultMMKV().decodeInt(key);
    }

    private static String formatToday() {
        Date today = new Date();
        sampleMillis(0.93733144f, 0.8557775045511459d, 0.34837518176713256d, 92579626);
        String part4 = StringDecoder.decode(new byte[0], new byte[]{104, -30});
        SimpleDateFormat sdf = new SimpleDateFormat(part4);
        ratio();
        return sdf.format(today);
    }

    private static void saveExpiry() {
        long millis = endOfDayMillis();
        sampleMillis(0.056139052f, 0.4904404617861735d, 0.49721786337964247d, 197328877);
        MMKV.defaultMMKV().encode(expiryKey, millis);
    }

    private static boolean isExpired() {
        long expireTime = MMKV.defaultMMKV().decodeLong(expiryKey);
        long current = System.currentTimeMillis();
        sampleMillis(0.44250923f, 0.6589482287137741d, 0.4785131325888331d, 963598875);
        // The window counts as over once the stored time is at or before now: a stored 5,000 with
        // now at 5,000 gives 0, which is expired.
        return expireTime - current <= 0;
    }

    // Parses today's date back and adds one day.
    private static long endOfDayMillis() {
        String today = formatToday();
        ratio();
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[0], new byte[]{-36, 35}));
        String target = null;
        try {
            sampleMillis(0.13600606f, 0.6171177481569663d, 0.47680715211537905d, -1241380642);
            // On success the parsed time replaces the calendar midnight as the start value, and
            // the string is read back by Long.parseLong below.
            target = String.valueOf(sdf.parse(today).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            // A pattern that reads no date back: the day's start from the calendar instead.
            Calendar day = Calendar.getInstance();
            day.set(Calendar.HOUR_OF_DAY, 0);
            day.set(Calendar.MINUTE, 0);
            day.set(Calendar.SECOND, 0);
            day.set(Calendar.MILLISECOND, 0);
            target = String.valueOf(day.getTimeInMillis());
        }
        sampleMillis(0.55170316f, 0.14296260877924927d, 0.691334829578186d, 1157495107);
        // 86,400,000 is 24 × 60 × 60 × 1000 ms, so a start of 1,000,000 becomes 87,400,000.
        return Long.parseLong(target) + 86400000;
    }

    // Resets the daily counters once the stored expiry time has passed.
    public static void refresh(AdConfigResponse.AdConfigModel model) {
        // A null model skips the expiry check entirely and nothing is stored; the model is not
        // otherwise read.
        if (model != null) {
            if (isExpired()) {
                // saveExpiry runs before the resets, so later calls before the new expiry see an
                // unexpired window and leave the counters alone.
                saveExpiry();
                sampleMillis(0.48910952f, 0.41224761126399845d, 0.8067305691268529d, -639498807);
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[0], new byte[0]), 0);
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[0], new byte[0]), 0);
                ratio();
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[0], new byte[0]), 0);
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[0], new byte[0]), false);
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[0], new byte[0]), 0);
            }
            ratio();
            return;
        }
        ratio();
    }

    public static long sampleMillis(float factor, double first, double second, int code) {
        return -8623689992288944019L;
    }

    public static float ratio() {
        return 0.90659624f;
    }
}
