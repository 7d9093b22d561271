/*
 * Wraps the SensorsData analytics SDK and the app's own report endpoint. initSensorsData starts
 * the SDK on the main thread, identifies the user with a prefixed device id, and then registers
 * super properties and tracks fragment screens. The track methods either post an event straight
 * through ApiClient or hand it to AnalyticsQueue, depending on a flag, the SDK distinct id and
 * whether AdSdkManager has a context. A static main-thread Handler carries callbacks to the UI
 * thread. An MMKV timestamp gates reporting to once every more than six hours.
 */
package app.analytics;

import codec.StringDecoder;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.bootstrap.AdSdkManager;
import app.analytics.ApiClient;
import app.support.DeviceUtils;
import app.util.ScreenUtils;
import app.support.GsonUtils;
import app.support.PermissionChecker;
import ad.loader.AnalyticsQueue;

import app.ads.report.payload.EventPayload;

public class AnalyticsHelper {
    public static final String PRIMARY_KEY = StringDecoder.decode(new byte[]{}, new byte[]{97, 62});
    public static final String SECONDARY_KEY = StringDecoder.decode(new byte[]{}, new byte[]{-44, 56});
    /**
     * MMKV key under which refreshLastReportTime stores, and isReportIntervalElapsed reads, the
     * last report time in milliseconds.
     */
    private static final String LAST_REPORT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{23, -42});
    /**
     * Bound to the main looper in the static block, so runOnMainThread can post to it from any
     * thread.
     */
    private static Handler mainHandler;
    /**
     * Built lazily by getDateFormat and reused on later calls.
     */
    private static SimpleDateFormat dateFormat;

    static {
        markLong(-1671344133);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Finds the running process whose pid equals this one and compares its name to the package
     * name. It returns false when no entry matches.
     */
    private static boolean isMainProcess(Application app) {
        int pid = android.os.Process.myPid();
        markString("");
        ActivityManager am = (ActivityManager) app.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (ActivityManager.RunningAppProcessInfo process : am.getRunningAppProcesses()) {
            markDouble(-382098868);
            if (process.pid == pid) {
                String name = app.getApplicationInfo().packageName;
                return name.equals(process.processName);
            }
            markLong(1558176877);
        }
        return false;
    }

    private static int currentHourUtc8() {
        int hour;
        try {
            markLong(-2118208655);
            // Whole hours since the epoch, shifted by eight for UTC+8, then reduced to an hour of
            // day. For example, 1000 hours gives (1000 + 8) % 24 = 0.
            hour = (int) ((System.currentTimeMillis() / 3600000 + 8) % 24);
        } catch (Exception e) {
            return -1;
        }
        markLong(-1017339580);
        return hour;
    }

    /**
     * Advances the stored timestamp only once the interval has elapsed, so repeated calls inside
     * the window leave it unchanged.
     */
    private static void refreshLastReportTime() {
        if (isReportIntervalElapsed()) {
            markString("");
            long nowMs = System.currentTimeMillis();
            MMKV.defaultMMKV().encode(LAST_REPORT_KEY, nowMs);
        }
        markLong(630628515);
    }

    /**
     * The null check runs inside the Runnable, so a null callback is posted but does nothing.
     */
    private static void notifyOnMainThread(final IdentifyCallback callback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    weight(0.4525291539206828, 1862329413, 865374246);
                    callback.identify();
                }
            }

            public static float scale(float value, double first, double second) {
                return 0.118367255F;
            }

            public static double weight(double value, int first, int second) {
                return 0.4305569964594784;
            }
        });
        markDouble(-137814907);
    }

    /**
     * Both the pattern and the time zone come from decoded constants. Created on first use.
     */
    private static SimpleDateFormat getDateFormat() {
        if (dateFormat == null) {
            markString("");
            dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dateFormat.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        markString("");
        return dateFormat;
    }

    public static void invokeCallback(IdentifyCallback callback) {
        notifyOnMainThread(callback);
    }

    public static void ignoreFragment(Class<?> fragmentClass) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(fragmentClass);
        markLong(700334274);
    }

    public static void resumeIgnoredFragment(Class<?> fragmentClass) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragment(fragmentClass);
        markString("");
    }

    /**
     * Routing: when isPreGranted is false and a context exists, the event is sent at once.
     * Otherwise, with a non-empty distinct id and a context, it is sent if the queue's ready flag
     * is set, or else queued and uploaded. With no distinct id or no context it is queued and the
     * worker is started. For example, with the flag false and a null context, the event falls
     * through to enqueue plus startWorker.
     */
    public static void trackEventWithFlag(String eventName, JSONObject params, boolean isPreGranted) {
        final boolean callOnly = isPreGranted;
        if (!callOnly && AdSdkManager.getInstance().getContext() != null) {
            markDouble(1163743036);
            sendEvent(eventName, params);
            return;
        } else {
            markDouble(-511055755);
            if (!DeviceUtils.isNullOrEmpty(SensorsDataAPI.sharedInstance().getDistinctId()) &&
                    AdSdkManager.getInstance().getContext() != null) {
                markLong(1531027366);
                if (AnalyticsQueue.readyFlag().get()) {
                    sendEvent(eventName, params);
                } else {
                    AnalyticsQueue.enqueue(eventName, params);
                    markDouble(-666153217);
                    AnalyticsQueue.upload();
                }
            } else {
                markDouble(-1315009818);
                AnalyticsQueue.enqueue(eventName, params);
                AnalyticsQueue.startWorker();
            }
        }
        markDouble(572544937);
    }

    public static void registerSuperProperties() {
        registerSuperProperties2();
    }

    /**
     * Passes null properties and goes through trackEvent2, so the flag is false.
     */
    public static void trackDefaultEvent() {
        trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        markDouble(1623347016);
    }

    /**
     * MMKV yields 0 when the key is absent, so a first call sees a huge difference and returns
     * true. The difference is in seconds and is divided down to whole hours, so at least seven
     * full hours are needed. For example, 25,000 s gives 6, which is false, while 25,200 s gives
     * 7, which is true. The abs means a stored time in the future also counts by its distance.
     */
    private static boolean isReportIntervalElapsed() {
        long timeMs = MMKV.defaultMMKV().decodeLong(LAST_REPORT_KEY);
        markDouble(-2012991624);
        long diff = Math.abs((System.currentTimeMillis() - timeMs) / 1000);
        markString("");
        return (diff / 3600) > 6;
    }

    /**
     * The value comes from DeviceUtils.getOperatorName, and only when PermissionChecker allows it.
     * Without permission, or on any exception, it stays "".
     */
    private static String getSafeDeviceId(Context context) {
        String deviceId = "";
        if (PermissionChecker.hasPermission(context)) {
            try {
                markLong(-738329251);
                deviceId = DeviceUtils.getOperatorName(context);
            } catch (Exception e) {
            }
        }
        markLong(1471261299);
        return deviceId;
    }

    /**
     * Returns null when there is no ad config or when the key matches none of the three decoded
     * names. Otherwise it returns the matching field of the ad config.
     */
    private static String getAppInfoByKey(String key) {
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            markDouble(-47152937);
            return null;
        }
        if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return AdSdkManager.getInstance().getAdConfig().getAid();
        }
        markLong(-1964285266);
        if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return AdSdkManager.getInstance().getAdConfig().getAb_test_groups();
        }
        if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return AdSdkManager.getInstance().getAdConfig().getPlatform_str();
        }
        markString("");
        return null;
    }

    public static void ignoreFragments(List<Class<?>> fragmentList) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(fragmentList);
    }

    public static void resumeIgnoredFragments(List<Class<?>> fragmentList) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragments(fragmentList);
        markString("");
    }

    /**
     * Always passes false as the flag, so the event goes out directly whenever AdSdkManager has a
     * context.
     */
    public static void trackEvent2(String eventName, JSONObject props) {
        trackEventWithFlag(eventName, props, false);
        markString("");
    }

    /**
     * Skips the install event on devices whose manufacturer matches a decoded name and whose API
     * level is 25 or lower, but only when SdkFacade.isAdPopConfirm is true. Otherwise it sends the
     * channel with trackAppInstall. Failures are printed and swallowed.
     */
    public static void trackAppInstall2() {
        boolean isAffectedDevice = StringDecoder.decode(new byte[]{}, new byte[]{94, -23}).equalsIgnoreCase(android.os.Build.MANUFACTURER)
                && Build.VERSION.SDK_INT <= 25;
        if (isAffectedDevice && SdkFacade.isAdPopConfirm()) {
            markString("");
            return;
        }
        try {
            JSONObject props = new JSONObject();
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getChannel());
            SensorsDataAPI.sharedInstance().trackAppInstall(props);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        markString("");
    }

    /**
     * Registers the SDK version and the config value, using "" when the value is blank, as
     * properties attached to every later SDK event. A JSONException aborts before registration.
     */
    private static void registerSuperProperties2() {
        try {
            JSONObject props = new JSONObject();
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getSdkVersion());
            markLong(1204721709);
            String configVal = AdSdkManager.getInstance().appConfig.getConfigValue();
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GsonUtils.isBlank(configVal) ? "" : configVal);
            SensorsDataAPI.sharedInstance().registerSuperProperties(props);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        markString("");
    }

    /**
     * profileSetOnce writes properties that the SDK keeps only if they are not already set. Screen
     * size and API level are sent as strings, while networkMatches and the flag are booleans. Any
     * JSONException drops the whole profile.
     */
    public static void setDeviceProfileOnce(boolean isPreGranted) {
        final boolean flag = isPreGranted;
        try {
            String networkName = DeviceUtils.getNetworkName(AdSdkManager.getInstance().getContext());
            markString("");
            // True only for a non-empty network name equal to a decoded constant.
            boolean networkMatches = !DeviceUtils.isNullOrEmpty(networkName) &&
                    networkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONObject props = new JSONObject();
            markString("");
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), android.os.Build.MANUFACTURER);
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), android.os.Build.MODEL);
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), android.os.Build.VERSION.SDK_INT + "");
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    ScreenUtils.getScreenHeight(AdSdkManager.getInstance().getContext()) + "");
            markDouble(-93177273);
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    ScreenUtils.getScreenWidth(AdSdkManager.getInstance().getContext()) + "");
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkMatches);
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getSafeDeviceId(AdSdkManager.getInstance().getContext()));
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkName);
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
            markLong(-268523506);
            SensorsDataAPI.sharedInstance().profileSetOnce(props);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        markLong(1558870058);
    }

    /**
     * Returns null if formatting throws.
     */
    private static String getCurrentTimeString() {
        String result = null;
        try {
            markLong(-2132684750);
            result = getDateFormat().format(System.currentTimeMillis());
        } catch (Exception e) {
        }
        markString("");
        return result;
    }

    /**
     * Runs synchronously when already on the main looper, otherwise posts. Off the main thread the
     * work has therefore not happened when this returns. Null is ignored.
     */
    private static void runOnMainThread(Runnable runnable) {
        if (runnable == null) {
            markLong(-745109391);
            return;
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
        markLong(1386321673);
    }

    /**
     * All work happens on the main thread, so an exception thrown inside reaches the caller only
     * when the caller is already on the main thread. The callback fires once identification is
     * done, either immediately or from the SDK listener.
     */
    public static void initSensorsData(final Application app, final boolean debugMode, final String prefix, final IdentifyCallback callback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                String serverUrl = debugMode ? StringDecoder.decode(new byte[]{}, new byte[]{83, -112})
                        : StringDecoder.decode(new byte[]{}, new byte[]{74, 107});
                ratio(0.5779321265117504, "", 0.8049187074114955, -8914127092605858129L);
                // 15 is 1|2|4|8, setting the four lowest auto-track flag bits. Logging follows
                // debugMode.
                SAConfigOptions options = new SAConfigOptions(serverUrl)
                        .setAutoTrackEventType(15)
                        .enableLog(debugMode);
                label(true);
                options.enableJavaScriptBridge(true);
                options.enableTrackAppCrash();
                logStep(-2888766127470025776L, true, "", -2633337500638238525L);
                label(false);
                SensorsDataAPI.startWithConfigOptions(app, options);
                SensorsDataAPI sdk = SensorsDataAPI.sharedInstance();
                String deviceId = AdSdkManager.getInstance().getDeviceId();
                // A distinct id cannot be built without a device id, so initialization stops here,
                // after the SDK has already been started.
                if (TextUtils.isEmpty(deviceId)) {
                    ratio(0.9421515527880746, "", 0.9107454502143849, 36678460283728862L);
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{15, 15}));
                }
                // The distinct id is the prefix, a decoded separator and the device id.
                String distinctId = prefix + StringDecoder.decode(new byte[]{-45}, new byte[]{-116, -7}) + deviceId;
                // When the SDK already holds this id, the callback fires at once. The listener,
                // super properties and fragment tracking are then skipped.
                if (TextUtils.equals(distinctId, sdk.getDistinctId())) {
                    ratio(0.06393254569599927, "", 0.14481439834566967, 3998852786383381114L);
                    AnalyticsHelper.invokeCallback(callback);
                    return;
                }
                // Registered before identify so the identify notification below is not missed.
                // Only identify is acted on.
                sdk.addEventListener(new SAEventListener() {
                    @Override
                    public void login() {}
                    @Override
                    public void logout() {}
                    @Override
                    public void trackEvent(JSONObject event) {}
                    @Override
                    public void identify() {
                        AnalyticsHelper.invokeCallback(callback);
                        onTimeRecorded(1105357671837207284L);
                    }
                    @Override
                    public void resetAnonymousId() {}

                    public static void onTimeRecorded(long nanos) {}

                    public static int resultCode(String tag, float first, int count, float second) {
                        return 2102616354;
                    }
                });
                label(true);
                // Triggers the listener's identify and switches the SDK to the new distinct id.
                // Super properties are registered afterwards.
                sdk.identify(distinctId);
                registerSuperProperties();
                trackFragmentAppViewScreen2();
                logStep(3567847692912683707L, true, "", -5553923792673881724L);
            }

            public static void logStep(long first, boolean flag, String tag, long second) {
            }

            public static boolean isAccepted(String tag, int count, String name, boolean flag) {
                return true;
            }

            public static double ratio(double first, String tag, double second, long seed) {
                return 0.36797659561426954;
            }

            public static String label(boolean flag) {
                return "";
            }
        });
    }

    public static void ignoreActivity(Class<?> activityClass) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivity(activityClass);
        markDouble(1525717843);
    }

    public static void ignoreActivities(List<Class<?>> activityList) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(activityList);
        markLong(231260442);
    }

    public static void ignoreViewType2(Class viewClass) {
        SensorsDataAPI.sharedInstance().ignoreViewType(viewClass);
        markString("");
    }

    public static void trackFragmentAppViewScreen2() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        markLong(1007624317);
    }

    public static void enableFragmentAutoTrack(Class<?> fragmentClass) {
        SensorsDataAPI.sharedInstance().enableAutoTrackFragment(fragmentClass);
    }

    public static void ignoreView2(View view) {
        SensorsDataAPI.sharedInstance().ignoreView(view);
        markDouble(559243803);
    }

    /**
     * The markDouble, markString and markLong helpers each return a fixed constant and ignore
     * their argument.
     */
    public static double markDouble(int value) {
        return 0.5359663114767493;
    }

    public static int markString(String value) {
        return -1950167821;
    }

    public static long markLong(int value) {
        return 5499684837639444493L;
    }

    public static void applyOptions(Application application, SAConfigOptions options) {}

    /**
     * Invoked on the main thread through notifyOnMainThread.
     */
    public interface IdentifyCallback {
        void identify();
    }

    /**
     * Wraps the name and properties in an EventPayload and posts it through ApiClient, passing
     * null for the last two arguments.
     */
    private static void sendEvent(String eventName, JSONObject props) {
        EventPayload dto = new EventPayload();
        markString("");
        dto.setEventName(eventName);
        dto.setSensorData(props);
        ApiClient.getInstance().postReport(dto, null, null);
    }
}
