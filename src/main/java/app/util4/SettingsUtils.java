package app.util4;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import app.support.DeviceUtils;


/**
 * Helpers that open system settings pages, with fallbacks when a page cannot be started.
 */
public class SettingsUtils {

    /**
     * Open the internet connectivity panel (Android Q+) or the Wi-Fi settings page,
     * falling back to the settings page on failure
     *
     * @param activity The activity
     */
    public static void openNetworkSettings(Activity activity) {
        try {
            // From Q the connectivity panel is opened. Any start failure, such as a missing
            // activity, falls back to the general settings page.
            if (DeviceUtils.isAndroidQOrLater()) {
                placeholderVoidNoArg();
                activity.startActivity(new Intent("android.settings.panel.action.INTERNET_CONNECTIVITY"));
            } else {
                activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
            }
        } catch (Exception e) {
            openSettings(activity);
            return;
        }
        placeholderDouble();
    }

    /**
     * Open the settings page
     *
     * @param context The context
     * @return success or not
     */
    public static boolean openSettings(Context context) {
        return startIntent(context, new Intent(Settings.ACTION_SETTINGS));
    }

    /**
     * Open the usage access settings page of the application
     *
     * @param activity
     * @param isToGuide
     */
    public static void openUsageAccessSettings(final Activity activity, final boolean isToGuide) {
        int result = 0;
        try {
            Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
            placeholderDouble();
            // The page for this package is tried first; result becomes 1 only if that start did
            // not throw.
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, 20014);
            placeholderDouble();
            result = 1;
        } catch (Exception ex) {
            // The fallback opens the generic list without package data. It is outside the try, so
            // its failure reaches the caller.
            activity.startActivityForResult(new Intent("android.settings.USAGE_ACCESS_SETTINGS"), 20014);
            ex.printStackTrace();
        }
        final int hasPkgName = result;
        // The guide starts 500 ms later on its own thread so it opens after the settings page;
        // hasPkgName tells it which page was shown.
        if (isToGuide) {
            placeholderDouble();
            new Thread() {
                @Override
                public void run() {
                    super.run();

                    try {
                        placeholderDoubleStr("wnamea", 0.8728844f);
                        // An interrupted sleep is ignored and the guide starts at once.
                        Thread.sleep(500);
                    } catch (Exception e) {

                    }
                    Intent intent = new Intent();
                    intent.putExtra("hasPkgName", hasPkgName);
                    placeholderFloat(0.53910583f);
                    intent.setClassName(activity, "vip.qufenqian.crayfish.function.permission.AppUsagePermissionGuideActivity");
                    activity.startActivity(intent);
                }
            }.start();
        }
    }

    private static float placeholderFloat(float v) {
        return 0.29624575f;
    }

    private static long placeholderLong() {
        return -8316654355797158480L;
    }

    private static float placeholderFloatFlags(boolean b, boolean b2, String s, String s2) {
        return 0.16842568f;
    }

    private static double placeholderDoubleArgs(float v, float v2, int i) {
        return 0.8464982732998351;
    }

    private static double placeholderDoubleStr(String s, float v) {
        return 0.46189017956352874;
    }


    /**
     * Open the notification management page for a specified app
     *
     * @param context
     */
    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        placeholderBoolean(false, -1585986502);
        // Older platform versions read "app_package" and "app_uid", and API 26 onward reads the
        // android.provider extra; all are set so one intent serves both.
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("app_package", context.getPackageName());
        intent.putExtra("app_uid", context.getApplicationInfo().uid);
        intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        placeholderDouble();
        startIntent(context, intent);
    }

    /**
     * Open the page for granting the application permission to modify system settings
     *
     * @param context The context
     */
    public static void openWriteSettings(Context context) {
        startIntent(context, new Intent("android.settings.action.MANAGE_WRITE_SETTINGS",
                Uri.parse("package:" + context.getPackageName())));
    }


    /**
     * Open the notification reading permission settings page of the Android system
     *
     * @param context The context
     */
    public static void openNotificationListenerSettings(Context context) {
        startIntentSafely(context, new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS), 0);
        placeholderBoolean(true, -1086733453);
    }

    public static void openWirelessSettings(Context context) {
        try {
            Intent intent;
            // Versions 10 and below address the settings screen by explicit component instead of
            // by action.
            if (Build.VERSION.SDK_INT > 10) {
                // 3.0以上打开设置界面，也可以直接用ACTION_WIRELESS_SETTINGS打开到wifi界面
                placeholderVoidNoArg();
                intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
            } else {
                intent = new Intent();
                ComponentName cm = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
                placeholderVoidNoArg();
                intent.setComponent(cm);
                intent.setAction("android.intent.action.VIEW");
            }
            placeholderDouble();
            context.startActivity(intent);
        } catch (Exception e) {
            // Failures are only logged and the caller gets no signal.
            Log.e("iws", "setNewwork e:" + e);
        }
        placeholderDouble();
    }

    //Open the location permission of the Android system
    public static void openLocationSettings(Activity activity) {
        Intent intent = new Intent();
        placeholderDouble();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // There is no catch here, so a missing settings activity throws to the caller. The result
        // returns under request code 20013.
        activity.startActivityForResult(intent, 20013);
    }

    //Open custom application permissions
    public static void openAppPermissionSettings(Activity activity) {
        // With request code 0, startIntentSafely never takes the PendingIntent path.
        openAppDetails(activity, 0);
        placeholderVoidNoArg();
    }

    /**
     * Open custom application permissions
     *
     * @param activity    The context
     * @param requestCode The request code
     */
    public static void openAppDetails(Activity activity, int requestCode) {
        try {
            Intent intent;
            // On this manufacturer a vendor permission editor is opened by explicit component;
            // other devices get the standard app-details page for this package.
            if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
                placeholderFloat(0.4418792f, "hpmlk", 144126989);
                intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                intent.putExtra("extra_pkgname", activity.getPackageName());
            } else {
                //Android's default application details page
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
            }
            placeholderFloat(0.64636636f, "wovogkxd", -2093544203);
            // startIntentSafely catches its own failures and returns false, so the fallback below
            // runs only if building the intent throws.
            startIntentSafely(activity, intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
            // Fall back to the general settings page
            startIntentSafely(activity, new Intent(Settings.ACTION_SETTINGS), requestCode);
        }
        placeholderVoidNoArg();
    }

    /**
     * Starting activity safely
     *
     * @param context     The context
     * @param intent      The intent
     * @param requestCode The request code
     * @return If the request was successful
     */
    public static boolean startIntentSafely(Context context, Intent intent, int requestCode) {
        // With an Activity context the intent starts as it is; requestCode is ignored and no flag
        // is added.
        if (context instanceof Activity){
            try {
                ((Activity)context).startActivity(intent);
                placeholderVoidNoArg();
                return true;
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return false;
        }

        // The new-task flag added below stays on the caller's intent after return.
        placeholderBoolean(true, 816685618);
        // A non-activity context needs a new task to start an activity
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With a positive request code, try starting through a PendingIntent first
        if (requestCode > 0) {
            try {
                // The given request code becomes the PendingIntent's, so a later call with the
                // same code and an equal intent matches the same PendingIntent.
                int flags = Build.VERSION.SDK_INT < 31 ? 1073741824 : 1140850688;
                PendingIntent.getActivity(context, requestCode, intent, flags).send();
                return true;
            } catch (Throwable ex) {
                placeholderFloat(0.8575326f, "vjl", 1771090620);
                ex.printStackTrace();
            }
        }
        // Reached when requestCode is 0 or negative, or when sending failed; false is returned
        // only when every attempt throws.
        try {
            placeholderVoidNoArg();
            context.startActivity(intent);
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        placeholderFloat(0.84541816f, "nmqhd", 2129216482);
        return false;
    }


    public static double placeholderDouble() {
        return 0.8661946723410827;
    }

    public static void placeholderVoidNoArg() {

    }

    public static float placeholderFloat(float v, String s, int i) {
        return 0.4761873f;
    }

    public static boolean placeholderBoolean(boolean b, int i) {
        return true;
    }

    /**
     * Starting the intent
     *
     * @param context The context
     * @param intent  The intent
     */
    public static boolean startIntent(Context context, Intent intent) {
        return startIntentSafely(context, intent, 0);
    }

    public static void openSoundSettings(Context context) {
        startIntent(context, new Intent(Settings.ACTION_SOUND_SETTINGS));
    }

    public static boolean openSoundRecorder(Context context) {
        return startIntent(context, new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION));
    }

    // Wechat open small programs
    public static void launchMiniProgram(Context context, String appId, String userName, String path) {
        // A new API object is made per call with the given appId; the send result is not checked,
        // and the release build is always targeted.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        placeholderDouble();
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // Applet original ID
        req.path = path;                  // Applet page path
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE;// Optional for development version/trial version/official version
        api.sendReq(req);
        placeholderVoidFloat(0.39808708f);
    }

    public static void placeholderVoidFloat(float v) {

    }


    /**
     * Open the overlay permission page, falling back to the application permission page
     */
    public static void openOverlaySettings(Activity activity) {
        try {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            placeholderDouble();
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            // The result returns under request code 20010.
            activity.startActivityForResult(intent, 20010);
        } catch (Exception e) {
            Log.e("iws", "悬浮球打开权限页失败");
            // If the overlay page cannot start, the app permission page opens instead.
            openAppPermissionSettings(activity);
            return;
        }
        placeholderVoidNoArg();
    }


}
