// Stand-in for the SensorsData analytics SDK (com.sensorsdata.analytics.android.sdk.SensorsDataAPI), which is not served.
// It keeps the user's ids (an anonymous id made once, then the id given to identify) in SharedPreferences "sensorsdata",
// and what the app reports through it (super properties, once-only profile values, the install event) in memory; it sends
// nothing (the app posts its own events through its HTTP client). It does no auto-tracking, so the calls that tune
// auto-tracking change nothing. Before startWithConfigOptions it has no ids and keeps nothing. Only the members the app
// calls.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class SensorsDataAPI {
    private static final String TAG = "SensorsDataAPI";
    private static final String KEY_ANONYMOUS_ID = "anonymous_id";
    private static final String KEY_IDENTIFIED_ID = "identified_id";
    private static final String KEY_INSTALL_TRACKED = "app_install_tracked";

    private static volatile SensorsDataAPI instance = new SensorsDataAPI(null, new SAConfigOptions(null));

    private final Context context;
    private final SharedPreferences ids;
    private final boolean logEnabled;
    private final List<SAEventListener> listeners = new CopyOnWriteArrayList<>();
    private final JSONObject superProperties = new JSONObject();
    private final JSONObject profile = new JSONObject();
    private final List<JSONObject> events = new ArrayList<>();

    private SensorsDataAPI(Context context, SAConfigOptions options) {
        this.context = context;
        this.logEnabled = options.logEnabled;
        this.ids = context == null ? null : context.getSharedPreferences("sensorsdata", Context.MODE_PRIVATE);
        if (ids != null && !ids.contains(KEY_ANONYMOUS_ID)) {
            ids.edit().putString(KEY_ANONYMOUS_ID, UUID.randomUUID().toString()).apply();
        }
    }

    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
        Context application = context.getApplicationContext();
        instance = new SensorsDataAPI(application != null ? application : context, options);
    }

    public static SensorsDataAPI sharedInstance() {
        return instance;
    }

    /** The id given to identify, else the anonymous id; null before the SDK is started. */
    public String getDistinctId() {
        if (ids == null) {
            return null;
        }
        String identified = ids.getString(KEY_IDENTIFIED_ID, null);
        return identified != null ? identified : ids.getString(KEY_ANONYMOUS_ID, null);
    }

    public void identify(String distinctId) {
        if (ids == null || TextUtils.isEmpty(distinctId) || distinctId.equals(getDistinctId())) {
            return;
        }
        ids.edit().putString(KEY_IDENTIFIED_ID, distinctId).apply();
        for (SAEventListener listener : listeners) {
            listener.identify();
        }
    }

    public void addEventListener(SAEventListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * Super properties are kept only in memory and are gone when the process restarts, while
     * SensorsData's SDK keeps them across launches.
     */
    public synchronized void registerSuperProperties(JSONObject properties) {
        if (ids != null) {
            copy(properties, superProperties, true);
        }
    }

    /** Sets the values the profile does not hold yet; those it holds stay. */
    public synchronized void profileSetOnce(JSONObject properties) {
        if (ids != null) {
            copy(properties, profile, false);
        }
    }

    /** Records the install event once for this install. */
    public synchronized void trackAppInstall(JSONObject properties) {
        if (ids == null || ids.getBoolean(KEY_INSTALL_TRACKED, false)) {
            return;
        }
        ids.edit().putBoolean(KEY_INSTALL_TRACKED, true).apply();
        JSONObject all = getPresetProperties();
        copy(superProperties, all, true);
        copy(properties, all, true);
        JSONObject event = new JSONObject();
        try {
            event.put("event", "$AppInstall");
            event.put("distinct_id", getDistinctId());
            event.put("time", System.currentTimeMillis());
            event.put("properties", all);
        } catch (JSONException e) {
            return;
        }
        events.add(event);
        if (logEnabled) {
            Log.i(TAG, event.toString());
        }
        for (SAEventListener listener : listeners) {
            listener.trackEvent(event);
        }
    }

    /** What every event carries about the app and the device; empty before the SDK is started. */
    public JSONObject getPresetProperties() {
        JSONObject preset = new JSONObject();
        if (context == null) {
            return preset;
        }
        try {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            preset.put("$app_id", context.getPackageName());
            try {
                preset.put("$app_version", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
            } catch (PackageManager.NameNotFoundException ignored) {
                // no version to tell
            }
            preset.put("$lib", "Android");
            preset.put("$os", "Android");
            preset.put("$os_version", Build.VERSION.RELEASE);
            preset.put("$manufacturer", Build.MANUFACTURER);
            preset.put("$model", Build.MODEL);
            preset.put("$screen_width", metrics.widthPixels);
            preset.put("$screen_height", metrics.heightPixels);
        } catch (JSONException ignored) {
            // the keys are plain strings
        }
        return preset;
    }

    public void ignoreAutoTrackActivity(Class<?> activity) {
    }

    public void ignoreAutoTrackActivities(List<Class<?>> activitiesList) {
    }

    public void ignoreAutoTrackFragment(Class<?> fragment) {
    }

    public void ignoreAutoTrackFragments(List<Class<?>> fragmentList) {
    }

    public void resumeIgnoredAutoTrackFragment(Class<?> fragment) {
    }

    public void resumeIgnoredAutoTrackFragments(List<Class<?>> fragmentList) {
    }

    public void enableAutoTrackFragment(Class<?> fragment) {
    }

    public void trackFragmentAppViewScreen() {
    }

    public void ignoreViewType(Class viewType) {
    }

    public void ignoreView(View view) {
    }

    private static void copy(JSONObject from, JSONObject to, boolean replace) {
        if (from == null) {
            return;
        }
        for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (replace || !to.has(key)) {
                try {
                    to.put(key, from.opt(key));
                } catch (JSONException ignored) {
                    // a key from a JSONObject is valid
                }
            }
        }
    }
}
