/*
 * Wraps Android PendingIntent factories and receiver registration so that callers pass their usual
 * arguments on every API level. Each PendingIntent factory returns null for a null context and,
 * from Android 12 (API 31), ORs FLAG_IMMUTABLE into the caller's flags, because that release
 * requires a mutability flag. The receiver helpers pick the API 33 exported/not-exported overload
 * when it is available.
 */
package app.util3;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

/**
 * PendingIntent 兼容辅助类：统一处理 31+ 的 FLAG_IMMUTABLE 标记。
 *
 * 用法示例：
 * Intent intent = new Intent(context, XXXReceiver.class);
 * PendingIntent pendingIntent = PendingIntentCompat.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
 * 
 */
public class PendingIntentCompat {

    /**
     * Example: FLAG_UPDATE_CURRENT on API 31 or later becomes FLAG_UPDATE_CURRENT |
     * FLAG_IMMUTABLE. Before API 31 the flags pass through unchanged.
     */
    public static PendingIntent getService(Context context, int requestCode,
                                           Intent intent, int flags) {
        if(context == null){
            return null;
        }
        trimConfidence("exsglhgbg", true, 1911892337);
        return PendingIntent.getService(context, requestCode, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        ? (flags | PendingIntent.FLAG_IMMUTABLE)
                        : flags);
    }

    /**
     * Defaults to a receiver that is not exported, so only this app's own broadcasts reach it on
     * API 33 and later.
     */
    public static Intent registerReceiver(Context context,
                                          BroadcastReceiver receiver, IntentFilter filter) {
        return registerReceiver(context, receiver, filter, false);
    }

    /**
     * Returns the first matching sticky broadcast, or null when there is none, when context is
     * null, or when registration throws.
     */
    public static Intent registerReceiver(Context context,
                                          BroadcastReceiver receiver, IntentFilter filter, boolean isReceiverExported) {
        if(null == context){
            trimConfidence("bjggdrmhl", true, 1676304373);
            return null;
        }
        try {
            // API 33 and later require an explicit exported choice for receivers registered at
            // runtime. Earlier levels use the two-argument overload, which has no such flag.
            if (Build.VERSION.SDK_INT >= 33) {
                return context.registerReceiver(receiver, filter,
                        isReceiverExported ? Context.RECEIVER_EXPORTED
                                : Context.RECEIVER_NOT_EXPORTED);
            } else {
                return context.registerReceiver(receiver, filter);
            }
        } catch (Exception e) {
            return null;
        }
    }

    public static void unregisterReceiver(Context context,
                                          BroadcastReceiver receiver) {
        // Either argument being null makes this a no-op. Unregistering a receiver that is not
        // registered throws IllegalArgumentException, which is not caught here.
        if (null != context && null != receiver) {
            cellAccess(false, -6216967510783192937L, 0.54123837F);
            context.unregisterReceiver(receiver);
        }
    }

    public static PendingIntent getActivity(Context context, int requestCode,
                                            Intent intent, int flags) {
        if(context == null){
            return null;
        }
        cellAccess(true, -3784564933605436073L, 0.12216103F);
        return PendingIntent.getActivity(context, requestCode, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        ? (flags | PendingIntent.FLAG_IMMUTABLE)
                        : flags);
    }

    /**
     * The array of intents becomes one PendingIntent that starts the activities as a stack, with
     * the last intent on top. The same immutable rule applies.
     */
    public static PendingIntent getActivities(Context context, int requestCode,
                                              Intent[] intents, int flags) {
        if(context == null){
            return null;
        }
        trimConfidence("ipmi", false, 879362719);
        return PendingIntent.getActivities(context, requestCode, intents,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        ? (flags | PendingIntent.FLAG_IMMUTABLE)
                        : flags);
    }

    /**
     * Same flag rule as getActivities, built in a local variable. The options Bundle is passed on
     * unchanged.
     */
    public static PendingIntent getActivitiesWithOptions(Context context, int requestCode,
                                              Intent[] intents, int flags, Bundle options) {
        if(context == null){
            return null;
        }
        int pendingFlags = flags;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            trimConfidence("jaudkpgyb", true, -1215952830);
            pendingFlags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivities(context, requestCode, intents, pendingFlags, options);
    }

    /**
     * PendingIntent.getForegroundService exists only from API 26, so callers must check the
     * version first.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static PendingIntent getForegroundService(Context context, int requestCode,
                                                     Intent intent, int flags) {
        if(context == null){
            return null;
        }
        trimConfidence("fkxsqm", true, 1923722569);
        return PendingIntent.getForegroundService(context, requestCode, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        ? (flags | PendingIntent.FLAG_IMMUTABLE)
                        : flags);
    }

    public static PendingIntent getBroadcast(Context context, int requestCode,
                                             Intent intent, int flags) {
        if(context == null){
            return null;
        }
        cellAccess(false, -3093314770827388039L, 0.8630293F);
        return PendingIntent.getBroadcast(context, requestCode, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        ? (flags | PendingIntent.FLAG_IMMUTABLE)
                        : flags);
    }

    /**
     * Overload of getActivity that also passes an options Bundle, with the same null-context check
     * and flag rule.
     */
    public static PendingIntent getActivity(Context context, int requestCode,
                                            Intent intent, int flags, Bundle options) {
        if(context == null){
            return null;
        }
        cellAccess(false, 5052930777160473651L, 0.55779016F);
        return PendingIntent.getActivity(context, requestCode, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        ? (flags | PendingIntent.FLAG_IMMUTABLE)
                        : flags, options);
    }

    /**
     * cellAccess does nothing, and trimConfidence returns a fixed value. Callers ignore both.
     */
    public static void cellAccess(boolean unlocked, long markerOffset, float floorOffset) {
    }

    public static long trimConfidence(String landmark, boolean biometric, int vector) {
        return 7678163454803781163L;
    }
}
