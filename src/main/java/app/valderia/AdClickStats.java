/*
 * Records ad impression and click events in a local SQLite database and checks each new event
 * against risk limits taken from the ad config. recordImpression and recordClick pass action code
 * 0 or 1 to saveEvent. saveEvent inserts a row on a single worker thread and then, unless stage is
 * 3, runs checkRiskIndicator on that same thread. checkRiskIndicator compares query counts for the
 * current local day, or for a recent window, against RiskIndicator limits. When a limit is reached
 * it either sends a notice through the risk service or signals frequent clicks. init must run
 * first, because database stays null until it does.
 */
package app.valderia;

import codec.StringDecoder;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import app.ads.bootstrap.AdSdkManager;

import ads.AdsFacade;

import app.analytics.ApiClient;

import app.ads.sdk.core.entry.AdEntry;
import app.core.sdk.base.model.AdConfigResponse;
import app.sdk.core.ad.bean.AdConfig3;

public class AdClickStats {

    /**
     * Action codes passed to the risk service, one for each kind of limit checked in
     * checkRiskIndicator.
     */
    public static final String ACTION_DISPLAY_LIMIT = StringDecoder.decode(new byte[]{}, new byte[]{7, -110});
    public static final String ACTION_ECPM_LIMIT = StringDecoder.decode(new byte[]{}, new byte[]{122, 86});
    public static final String ACTION_MULTI_AD_LIMIT = StringDecoder.decode(new byte[]{}, new byte[]{-33, 99});
    public static final String ACTION_CTR_LIMIT = StringDecoder.decode(new byte[]{}, new byte[]{-45, -61});
    private static final AdClickStats INSTANCE = new AdClickStats();
    private static final String adCountByKeySql = StringDecoder.decode(new byte[]{}, new byte[]{40, -60});
    private static final String clickPairCountSql = StringDecoder.decode(new byte[]{}, new byte[]{-30, 17});
    private static final String adPairCountSql = StringDecoder.decode(new byte[]{}, new byte[]{27, -71});
    private static final String countAboveThresholdSql = StringDecoder.decode(new byte[]{}, new byte[]{95, 88});
    private static final String ecpmCountSql = StringDecoder.decode(new byte[]{}, new byte[]{-57, 72});
    private static final String ecpmPairCountSql = StringDecoder.decode(new byte[]{}, new byte[]{34, -75});
    private static final String ctrPairCountSql = StringDecoder.decode(new byte[]{}, new byte[]{-34, -51});
    /**
     * One worker thread runs each insert and the check that follows it in submission order, so the
     * counts read in a check already include the row just inserted.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Assigned only in init. A query on it before then throws inside a try block, so the count
     * methods return 0 and saveEvent reports an error.
     */
    private SQLiteDatabase database;

    /**
     * The cutoff is now minus the window in milliseconds; for example, 10 minutes puts it 600000
     * ms back. ecpm and cutoff are bound as string arguments. Any query failure yields 0.
     */
    private long countClicksSince(SQLiteDatabase db, long minutes, int ecpm) {
        long cutoff = System.currentTimeMillis() - minutes * 60L * 1000L;
        int count = 0;
        try (Cursor cursor = db.rawQuery(ecpmCountSql, new String[]{String.valueOf(ecpm), String.valueOf(cutoff)})) {
            if (cursor.moveToNext()) count = cursor.getInt(0);
        } catch (Exception ignored) {
        }
        return count;
    }

    /**
     * Static bridges that let the anonymous Runnable in saveEvent reach the private check and the
     * database field.
     */
    public static void checkRisk(AdClickStats adClickStats, SQLiteDatabase db, int type, String key) {
        adClickStats.checkRiskIndicator(db, type, key);
    }

    public static SQLiteDatabase getDatabase(AdClickStats adClickStats) {
        return adClickStats.database;
    }

    /**
     * Binds key as the only query argument and returns the first column of the first row, or 0 if
     * there is no row or the query fails.
     */
    private int countAdsByKey(SQLiteDatabase db, String key) {
        int count = 0;
        try (Cursor cursor = db.rawQuery(adCountByKeySql, new String[]{key})) {
            if (cursor.moveToNext()) count = cursor.getInt(0);
        } catch (Exception ignored) {
        }
        return count;
    }

    /**
     * The daily count check runs first for every type and stops on a hit. Type 0 then runs only
     * the timed ecpm check. Type 1 runs the multi-ad check, then the ratio check, then the
     * frequent-click check, stopping after the first notice. Any other type gets only the daily
     * check, and a missing indicator skips everything.
     */
    private void checkRiskIndicator(SQLiteDatabase db, int type, String key) {
        AdConfig3.RiskIndicator indicator = getRiskIndicator();
        if (indicator == null) return;

        String[] today = getTodayRange();
        String start = today[0];
        String end = today[1];
        boolean isExit = indicator.isShowExitNow();

        long clicks = countClickPair(db, start, end);
        int maxClicks = indicator.getDisplayCount();
        // A limit of zero or less turns this check off. With a limit of 50, the 50th counted event
        // today sends the notice.
        if (maxClicks > 0 && clicks >= maxClicks) {
            String template = StringDecoder.decode(new byte[]{}, new byte[]{});
            String msg = String.format(Locale.getDefault(), template, clicks, maxClicks,
                    MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{})) + 1, indicator.getLimit());
            sendNotice(isExit, ACTION_DISPLAY_LIMIT, msg);
            return;
        }

        if (type == 0) {
            int ecpmMinutes = indicator.getEcpmDuration();
            int ecpmMax = indicator.getEcpm();
            int ecpmCount = indicator.getEcpmCount();
            // If any of the three settings is zero or negative, the timed check is skipped.
            if (ecpmMinutes <= 0 || ecpmMax <= 0 || ecpmCount <= 0) return;
            long ecpmClicks = countClicksSince(db, ecpmMinutes, ecpmMax);
            if (ecpmClicks >= ecpmCount) {
                String template = StringDecoder.decode(new byte[]{}, new byte[]{});
                String msg = String.format(Locale.getDefault(), template, ecpmClicks, ecpmCount);
                sendNotice(isExit, ACTION_ECPM_LIMIT, msg);
            }
            return;
        }

        if (type == 1) {
            int maxAdGroup = indicator.getMultiAdCount();
            int maxAdClicks = indicator.getMultiClickCount();
            if (maxAdGroup > 0 && maxAdClicks > 0) {
                // maxAdGroup is used both as the query argument and as the number of rows that
                // must reach maxAdClicks.
                long qualifyingGroups = countAtLeastClicks(db, maxAdGroup, maxAdClicks);
                if (qualifyingGroups >= maxAdGroup) {
                    String template = StringDecoder.decode(new byte[]{}, new byte[]{75, 51});
                    String msg = String.format(Locale.getDefault(), template, qualifyingGroups, maxAdClicks, maxAdGroup);
                    sendNotice(isExit, ACTION_MULTI_AD_LIMIT, msg);
                    return;
                }
            }

            int minDisplayCount = indicator.getCtrDisplayCount();
            int ctrLimit = indicator.getCtr();
            // Because minDisplayCount is positive here, this test also makes clicks at least 1, so
            // the division below cannot divide by zero.
            if (minDisplayCount > 0 && ctrLimit > 0 && clicks >= minDisplayCount) {
                int totalClicks = countByTwoKeys(db, start, end);
                // Ratio of today's counts as a whole percentage
                int ctrPercent = (int) (totalClicks * 1f / clicks * 100);
                if (ctrPercent >= ctrLimit) {
                    String template = StringDecoder.decode(new byte[]{}, new byte[]{14, 22});
                    String msg = String.format(Locale.getDefault(), template, totalClicks, clicks, ctrPercent, ctrLimit);
                    sendNotice(isExit, ACTION_CTR_LIMIT, msg);
                    return;
                }
            }

            int multiTimes = indicator.getClickManyTimesInterval();
            if (multiTimes > 0) {
                int adCount = countAdsByKey(db, key);
                // The signal fires at every exact multiple. With an interval of 5, it fires at
                // counts 5, 10 and 15, but not in between.
                if (adCount > 0 && adCount % multiTimes == 0) {
                    AdEntry.onFrequentClicks(AdSdkManager.getInstance().getContext());
                }
            }
        }
    }

    /**
     * Binds the start and end strings, returns the first column of the first row, and gives 0 on
     * an empty result or a failure.
     */
    private int countByTwoKeys(SQLiteDatabase db, String startTime, String endTime) {
        int count = 0;
        try (Cursor cursor = db.rawQuery(ctrPairCountSql, new String[]{startTime, endTime})) {
            if (cursor.moveToNext()) count = cursor.getInt(0);
        } catch (Exception ignored) {
        }
        return count;
    }

    /**
     * Reads every result row and counts those whose first column is at least minClicksPerGroup. A
     * failure partway through returns the rows counted so far.
     */
    private long countAtLeastClicks(SQLiteDatabase db, long maxGroups, long minClicksPerGroup) {
        int groups = 0;
        try (Cursor cursor = db.rawQuery(countAboveThresholdSql, new String[]{String.valueOf(maxGroups)})) {
            while (cursor.moveToNext()) {
                int clicks = cursor.getInt(0);
                if (clicks >= minClicksPerGroup) {
                    groups++;
                }
            }
        } catch (Exception ignored) {
        }
        return groups;
    }

    /**
     * Uses the field database, so it depends on init. Callers pass epoch-millisecond strings such
     * as those from getTodayRange. Returns 0 on failure.
     */
    public long countAdClicks(String startTime, String endTime) {
        int sum = 0;
        try (Cursor cursor = database.rawQuery(adPairCountSql, new String[]{startTime, endTime})) {
            if (cursor.moveToNext()) sum = cursor.getInt(0);
        } catch (Exception ignored) {
        }
        return sum;
    }

    /**
     * Same pattern as countByTwoKeys with a different query. Its result serves as today's count
     * for both the daily limit and the ratio's denominator.
     */
    private long countClickPair(SQLiteDatabase db, String startTime, String endTime) {
        int count = 0;
        try (Cursor cursor = db.rawQuery(ecpmPairCountSql, new String[]{startTime, endTime})) {
            if (cursor.moveToNext()) count = cursor.getInt(0);
        } catch (Exception ignored) {
        }
        return count;
    }

    /**
     * Returns local midnight and 23:59:59.999 of the same day, in the default time zone, as
     * epoch-millisecond strings to bind as query arguments. Calendar handles days whose length
     * changes with daylight-saving time.
     */
    private String[] getTodayRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        String startTime = String.valueOf(calendar.getTimeInMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        String endTime = String.valueOf(calendar.getTimeInMillis());
        return new String[]{startTime, endTime};
    }

    public static AdClickStats getInstance() {
        return INSTANCE;
    }

    /**
     * Returns null when the config or its template is missing, which turns off every check in
     * checkRiskIndicator.
     */
    private AdConfig3.RiskIndicator getRiskIndicator() {
        AdConfigResponse.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        if (model != null) {
            AdConfig3 template = model.getTemplate();
            return template != null ? template.getRiskIndicator() : null;
        }
        return null;
    }

    private void sendNotice(boolean isExit, String action, String message) {
        AdsFacade.getRiskService().dispatch(isExit, action, message);
    }

    /**
     * A null or empty channel is reported as an error and nothing is stored. When the stored MMKV
     * flag is true, onStatsDisabled is called instead of inserting, and no check runs.
     */
    private void saveEvent(final int action, final String channel, final int stage, final String ecpm, final String network) {
        if (TextUtils.isEmpty(channel)) {
            reportError(action, channel, stage, ecpm, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            AdEntry.onStatsDisabled(AdSdkManager.getInstance().getContext());
        } else {
            Runnable runnable = new Runnable() {

                @Override
                public void run() {
                    try {
                        ContentValues values = new ContentValues();
                        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);

                        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(stage));
                        // The ecpm column is left out when the value is empty, which is always the
                        // case for recordClick because it passes null.
                        if (!TextUtils.isEmpty(ecpm)) {
                            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
                        }

                        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(action));
                        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Long.valueOf(System.currentTimeMillis()));
                        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), network);
                        AdClickStats.getDatabase(AdClickStats.this).insert(StringDecoder.decode(new byte[]{}, new byte[]{}), null, values);
                        // Stage 3 events are stored but never trigger a risk check.
                        if (stage != 3) {
                            AdClickStats.checkRisk(AdClickStats.this, AdClickStats.getDatabase(AdClickStats.this), action, channel);
                        }
                    } catch (Exception e) {
                        AdClickStats.this.reportError(action, channel, stage, ecpm,
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                    }
                }
            };
            this.executor.execute(runnable);
        }
    }

    public void init(Context context) {
        // getWritableDatabase opens the file and may create or upgrade it through the helper.
        // Calling init again replaces the field.
        SQLiteOpenHelper helper = new ValdeRiaDbHelper(context);
        this.database = helper.getWritableDatabase();
    }

    public void recordImpression(String channel, int stage, String ecpm, String network) {
        saveEvent(0, channel, stage, ecpm, network);
    }

    public void recordClick(String channel, int stage, String network) {
        saveEvent(1, channel, stage, null, network);
    }

    /**
     * A failing put is ignored and the request is posted anyway. Because JSONObject.put with a
     * null value removes the key, a null ecpm is left out of the body.
     */
    public void reportError(int action, String channel, int stage, String ecpm, String failReason) {
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), failReason);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stage);

            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
        } catch (Exception e) {
        }
        // Passes null for both trailing arguments, so no result handling is attached here.
        ApiClient.getInstance().postToPath(StringDecoder.decode(new byte[]{}, new byte[]{}), body, null, null);
    }

    /**
     * Uses the field database and the same two-argument pattern as countAdClicks, but with a
     * different query. Returns 0 before init or on failure.
     */
    public long countAdViews(String startTime, String endTime) {
        int sum = 0;
        try (Cursor cursor = database.rawQuery(clickPairCountSql, new String[]{startTime, endTime})) {
            if (cursor.moveToNext()) sum = cursor.getInt(0);
        } catch (Exception ignored) {
        }
        return sum;
    }
}
