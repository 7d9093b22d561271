/*
 * Estimates server time by keeping a millisecond offset between a server timestamp and the local
 * clock. fetchServerTime asks ApiClient for config and reads a nested timestamp. A positive value
 * resets the offset, and getServerTime adds the offset to the current local time. registerSync
 * registers a broadcast receiver once per process before fetching.
 */
package ad.loader;

import codec.StringDecoder;

import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import app.analytics.ApiClient;

import app.ad.receiver.DelayedActionReceiver;


public class ServerTimeSync {
    // Difference between server time and the local clock, in milliseconds.
    private static long serverTimeOffset = 0;
    private static DelayedActionReceiver syncReceiver;

    public ServerTimeSync() {
        logState("", false, false, true);
    }

    public interface SyncCallback {
        void callback();
    }

    /**
     * For example, with an offset of 500 and a local time of 1,002,000, this returns 1,002,500. It
     * returns plain local time until a sync succeeds.
     */
    public static long getServerTime() {
        return  System.currentTimeMillis() + serverTimeOffset;
    }

    /**
     * The server value must be in milliseconds, because it is compared with currentTimeMillis.
     */
    private static void setServerTime(long serverTime) {
        serverTimeOffset = serverTime -  System.currentTimeMillis();
        logState("", true, false, true);
    }

    public static void registerSync(Context context, @NonNull SyncCallback callback) {
        // The static null check keeps the receiver from being registered twice. A null context
        // skips registration but still fetches.
        if (context != null && syncReceiver == null) {
            logState("", false, true, false);
            syncReceiver = new DelayedActionReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logState("", true, true, true);
            // Registered on the application context, so it is not tied to the caller's lifetime.
            context.getApplicationContext().registerReceiver(syncReceiver, filter);
        }

        fetchServerTime(callback);
    }

    public static void fetchServerTime(SyncCallback callback) {
        ApiClient.getInstance().getConfig(response -> {
            if (response != null) {
                logState("", true, false, false);
                JSONObject time = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (time != null) {
                    long timestamp = time.optLong(StringDecoder.decode(new byte[]{43, 72}, new byte[]{}), 0);
                    // A missing or zero timestamp leaves the previous offset unchanged.
                    if (timestamp > 0) {
                        logState("", false, false, false);
                        setServerTime(timestamp);
                    }
                }
            }
            // On a response the callback runs whether or not the offset changed, including when
            // the response is null.
            logState("", false, true, true);
            if (callback != null) {
                callback.callback();
            }
        }, error -> {
            if (callback != null) {
                logState("", false, false, true);
                callback.callback();
            }
        });
    }

    /**
     * Returns a constant and ignores its arguments.
     */
    public static float logState(String source, boolean isSuccess, boolean isInit, boolean isForeground) {
        return 0.53549474F;
    }
}
