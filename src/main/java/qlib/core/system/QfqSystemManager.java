/*
 * Builds a map of device facts and passes battery readings to registered listeners, from one
 * process-wide instance. getPhoneInfo keeps no state and reads Build and the display metrics on
 * each call. The battery side shares one listener list and one receiver: the first
 * registerBatteryCallback builds the receiver and registers it on the application context for
 * battery-changed broadcasts. Each broadcast then builds one QfqBatteryInfo and hands it to a copy
 * of the list. unregisterBatteryCallback only edits the list.
 */
package qlib.core.system;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import qlib.core.system.battery.QfqBatteryInfo;

import app.ads.bootstrap.AdSdkManager;

/**
 * The phone's facts and battery readings for the pages' system bridge (app.jsbridge2.DeviceJsBridge "QFQ_SYSTEM").
 */
public final class QfqSystemManager {

    /** Hears each battery reading. */
    public interface BatteryCallback {
        void onBatteryChanged(QfqBatteryInfo batteryInfo);
    }

    private static final QfqSystemManager INSTANCE = new QfqSystemManager();

    /**
     * Guarded by its own monitor; it may hold the same callback more than once, since add does not
     * check for duplicates.
     */
    private final List<BatteryCallback> batteryCallbacks = new ArrayList<>();
    /**
     * Null until the first registration and never cleared afterwards, which is what sends every
     * later registration down the early return.
     */
    private BroadcastReceiver batteryReceiver;

    private QfqSystemManager() {
    }

    public static QfqSystemManager getInstance() {
        return INSTANCE;
    }

    /** Maker, model, system version and screen. */
    public Map<String, Object> getPhoneInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // LinkedHashMap keeps the keys in the order they are put, so anything that walks the map
        // sees them in this order.
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("manufacturer", Build.MANUFACTURER);
        info.put("brand", Build.BRAND);
        info.put("model", Build.MODEL);
        info.put("osVersion", Build.VERSION.RELEASE);
        // sdkInt is an Integer and density a Float, so the map's values are not all strings; width
        // and height are in pixels.
        info.put("sdkInt", Build.VERSION.SDK_INT);
        info.put("screenWidth", metrics.widthPixels);
        info.put("screenHeight", metrics.heightPixels);
        info.put("density", metrics.density);
        return info;
    }

    /**
     * Adds a listener of the battery readings; the first one starts listening to the battery broadcast, whose last
     * reading comes at once.
     */
    public void registerBatteryCallback(BatteryCallback callback) {
        // Fetched before the lock, even when the method returns early; the application context
        // keeps the receiver independent of any activity.
        final Context context = AdSdkManager.getInstance().getContext().getApplicationContext();
        synchronized (batteryCallbacks) {
            batteryCallbacks.add(callback);
            // Later registrations only join the list, because the receiver registered by the first
            // one already reaches every entry.
            if (batteryReceiver != null) {
                return;
            }
            batteryReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    BatteryManager manager = (BatteryManager) c.getSystemService(Context.BATTERY_SERVICE);
                    // Without a BatteryManager both readings fall back to 0; otherwise they are
                    // the charge counter and the instantaneous current as the platform reports
                    // them.
                    int counter = manager == null ? 0 : manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
                    int current = manager == null ? 0 : manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW);
                    QfqBatteryInfo info = new QfqBatteryInfo(intent, counter, current);
                    List<BatteryCallback> callbacks;
                    synchronized (batteryCallbacks) {
                        // The list is copied under the lock and walked without it, so a listener
                        // that registers or unregisters inside its callback neither waits on the
                        // lock nor changes this loop.
                        callbacks = new ArrayList<>(batteryCallbacks);
                    }
                    for (BatteryCallback each : callbacks) {
                        each.onBatteryChanged(info);
                    }
                }
            };
        }
        // Reached only by the call that created the receiver, and it runs outside the lock.
        context.registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    /** Removes a listener (each time it was added), so a closed page hears no more readings. */
    public void unregisterBatteryCallback(BatteryCallback callback) {
        synchronized (batteryCallbacks) {
            // Compares by identity, so an equal but distinct callback object is kept.
            batteryCallbacks.removeIf(each -> each == callback);
        }
    }
}
