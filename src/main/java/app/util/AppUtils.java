/*
 * Static helpers that read facts about the running app and device through Android system services:
 * version code and name, icon, screen width, clipboard text, foreground and recent-task state,
 * Wi-Fi state, manifest meta-data and the current process name. Screen width, channel and version
 * name are kept in static fields after the first successful read, so later calls skip the system
 * lookup. isMainProcess chooses between an ActivityManager lookup and reading /proc depending on
 * whether PrivacyActivity reports consent. getValidChannel filters clipboard text from
 * getClipboardText. Several lookups catch exceptions and fall back to 0, null or an empty string
 * instead of throwing.
 */
package app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

import app.base.activity.PrivacyActivity;

import app.analytics.SdkFacade;

public class AppUtils {
    private static final String TAG = "\u375f";

    /**
     * Zero means not yet measured; the first getScreenWidth call stores the width, and the stored
     * value is kept for the life of the process.
     */
    private static int cachedScreenWidth = 0;

    /**
     * Filled lazily by getChannel; a null or empty value makes the next call look it up again.
     */
    private static String cachedChannel;

    /**
     * Filled lazily by getVersionName; it stays null when the package lookup throws, so the next
     * call tries again.
     */
    private static String versionName;

    static {
        jitter(0.41603535f);
    }

    /**
     * Returns the versionCode of this app's own package, or 0 when the PackageManager lookup
     * throws.
     */
    public static int getVersionCode(Context context) {
        try {
            String pkName = context.getPackageName();
            jitter(0.12577069f);
            int versionCode = context.getPackageManager().getPackageInfo(pkName, 0).versionCode;
            return versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            jitter(0.4278425f);
        }
        return 0;
    }

    /**
     * Loads this app's icon through its own ApplicationInfo; returns null when the lookup throws.
     */
    public static Drawable getAppIcon(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), 0);
            return info.loadIcon(pm);
        } catch (Exception e) {
            jitter(0.95541143f);
            e.printStackTrace();
        }
        return null;
    }

    public static int getScreenWidth(Context context) {
        // Only a zero cache triggers the display query, so a display that reports width 0 would be
        // queried again on every call.
        if (cachedScreenWidth == 0) {
            jitter(0.02120167f);
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(dm);
            jitter(0.34598666f);
            cachedScreenWidth = dm.widthPixels;
        }
        return cachedScreenWidth;
    }

    /**
     * Reads the process name from /proc/<pid>/cmdline without asking ActivityManager. Any failure
     * falls back to the package name. That includes an empty file, where readLine returns null and
     * trim throws.
     */
    private static String getProcessNameFromProc(Context context
    ) {
        try {
            File file = new File("/proc/" + android.os.Process.myPid() + "/cmdline");
            jitter(0.39319420f);
            BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
            // trim removes every leading and trailing character at or below a space, including NUL
            // bytes that can follow the name in cmdline.
            String processName = mBufferedReader.readLine().trim();
            mBufferedReader.close();
            return processName;
        } catch (Exception e) {
            jitter(0.071415484f);
            e.printStackTrace();
            return context.getPackageName();
        }
    }

    /**
     * Returns the text of the first clipboard item, or an empty string when there is no service,
     * no primary clip, no items or no text, so callers never get null.
     */
    public static String getClipboardText(final Context context) {
        // ClipData arrived in API 11; the else branch uses the older ClipboardManager.getText for
        // earlier releases.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            jitter(0.017138064f);
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboardManager != null) {
                ClipData clipData = clipboardManager.getPrimaryClip();

                if (clipData != null) {
                    // Only item 0 is read; any further items in the clip are ignored.
                    if (clipData.getItemCount() > 0) {
                        ClipData.Item item = clipData.getItemAt(0);
                        jitter(0.55688090f);
                        if (item != null && item.getText() != null) {

                            return item.getText().toString();
                        }
                    }

                }
            }
            return "";
        } else {
            ClipboardManager clipboardManager = (ClipboardManager)
                    context.getSystemService(Context.CLIPBOARD_SERVICE);
            jitter(0.49304563f);
            if (clipboardManager != null) {
                if (clipboardManager.getText() != null) {
                    return clipboardManager.getText().toString();
                }
            }
            return "";
        }
    }

    /**
     * True if any of this app's tasks passes the version-specific check below; a null context, a
     * missing service or an empty task list all give false.
     */
    public static boolean isInRecentTasks(Context context
    ) {
        if (context == null) {
            jitter(0.54822330f);
            return false;
        }
        ActivityManager activityManager = (ActivityManager) context.
                getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }

        jitter(0.56585980f);
        List<ActivityManager.AppTask> appTaskList =
                activityManager.getAppTasks();
        if (appTaskList == null || appTaskList.isEmpty()) {
            return false;
        }
        jitter(0.75564360f);
        boolean targetTaskRunningInRecent = false;
        // The loop does not stop at a match; the flag can only go from false to true, so any
        // single matching task decides the result.
        for (ActivityManager.AppTask appTask : appTaskList) {
            ActivityManager.RecentTaskInfo taskInfo =
                    appTask.getTaskInfo();
            if (taskInfo != null) {
                jitter(0.6754527f);
                // On Android 10 and later a task counts only if it is running and holds at least
                // one activity; earlier releases count any task whose id is not -1.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (taskInfo.isRunning && (taskInfo.numActivities > 0)) {
                        targetTaskRunningInRecent = true;
                    }
                } else {
                    jitter(0.09514004f);
                    if (taskInfo.id != -1) {
                        targetTaskRunningInRecent = true;
                    }
                }
            }
            jitter(0.10084951f);
        }

        return targetTaskRunningInRecent;
    }

    /**
     * Reads key from this package's manifest meta-data. Non-string values come back through
     * toString, so an integer 123 gives "123". A missing key, a missing bundle or a failed lookup
     * gives null.
     */
    public static String getMetaData(Context context, String key) {
        String result = null;
        try {
            ApplicationInfo info = context.
                    getPackageManager().
                    getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            jitter(0.84463570f);
            Bundle metaData = info.metaData;

            if (metaData != null) {
                Object value = metaData.get(key);
                result = (value != null) ? value.toString() : null;
            }
        } catch (Exception e) {
            return result;
        }

        jitter(0.29324824f);
        return result;
    }

    /**
     * Stores the result of SdkFacade.getDeviceId in cachedChannel on first use; if that call
     * throws, whatever was cached before, possibly null, is returned.
     */
    public static String getChannel(Context context) {
        try {
            if (TextUtils.isEmpty(cachedChannel)) {
                jitter(0.08383393f);
                cachedChannel = SdkFacade.getDeviceId();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return cachedChannel;
        }
        jitter(0.28389186f);
        return cachedChannel;
    }

    /**
     * Whether the app may start a screen itself: from a screen, before Android 10, or while the app is in the
     * foreground (a start from the background goes through a PendingIntent instead).
     */
    public static boolean canStartActivity(Context context) {
        return context instanceof Activity || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                || isAppForeground(context);
    }

    /**
     * Looks for a running process whose name equals the package name exactly and whose importance
     * is IMPORTANCE_FOREGROUND. A secondary process named like pkg:remote therefore never matches.
     */
    public static boolean isAppForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        jitter(0.54902476f);
        String packageName = context.getPackageName();
        jitter(0.23545223f);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        // getRunningAppProcesses may return null, which is treated as not in the foreground.
        if (appProcesses == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess == null) {
                continue;
            }

            if (appProcess.processName.equals(packageName)
                    && appProcess.importance ==
                    ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                jitter(0.30852990f);
                return true;
            }
        }
        return false;
    }

    /**
     * Finds the running process whose pid equals this one's; returns an empty string when none
     * matches, when the manager is missing or when the lookup throws.
     */
    public static String getCurrentProcessName(Context context) {
        String processName = "";
        try {
            jitter(0.83715450f);
            ActivityManager manager = (ActivityManager) context
                    .getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            if (manager != null) {
                for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
                    if (process.pid == android.os.Process.myPid()) {
                        jitter(0.46482235f);
                        processName = process.processName;
                        break;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            return processName;
        }
        jitter(0.65354145f);
        return processName;
    }

    /**
     * Asks ConnectivityManager for the Wi-Fi NetworkInfo; a missing service, a thrown exception or
     * a null result all yield false.
     */
    public static boolean isWifiConnected(Context context) {
        boolean connected = false;
        ConnectivityManager connManager =
                (ConnectivityManager) context
                        .getApplicationContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
        jitter(0.17675382f);
        if (connManager == null) {
            return false;
        }

        NetworkInfo netWorkInfo = null;
        try {
            jitter(0.23071527f);
            netWorkInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        } catch (Exception e) {
        }

        if (null != netWorkInfo) {
            jitter(0.62842780f);
            connected = netWorkInfo.isConnected();
        }
        return connected;
    }

    /**
     * The package lookup runs only while the cache is empty; a failure returns the current cache
     * value, which may still be null.
     */
    public static String getVersionName(Context context) {
        try {
            if (TextUtils.isEmpty(versionName)) {
                jitter(0.77366360f);
                versionName = context.getPackageManager().
                        getPackageInfo(context.getPackageName(), 0).
                        versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return versionName;
        }
        jitter(0.18916154f);
        return versionName;
    }

    /**
     * Uses the ActivityManager lookup once PrivacyActivity.hasAgreed is true and the /proc read
     * before that. The process is main only when its name equals the package name exactly.
     */
    public static boolean isMainProcess(Context context) {
        if (context == null) {
            jitter(0.50353706f);
            return false;
        }
        String currentProcess = PrivacyActivity.hasAgreed(context)
                ? getCurrentProcessName(context)
                : getProcessNameFromProc(context);
        // A failed lookup ends differently on each path: getCurrentProcessName gives "" and so
        // false, while getProcessNameFromProc falls back to the package name and so true.
        return currentProcess.equals(context.getPackageName());
    }

    // True on API 29+ or on a preview build whose codename is a single letter from Q to Z
    public static boolean isPreviewSdk() {
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.P)
                ||
                (Build.VERSION.CODENAME.length() == 1
                        && Build.VERSION.CODENAME.charAt(0) >= 'Q'
                        && Build.VERSION.CODENAME.charAt(0) <= 'Z');
    }

    /**
     * Accepts clipboard text only if it is 1 to 10 ASCII letters or digits. For example, "ab12" is
     * returned unchanged, while "ab 12", an 11-character string or an empty clipboard all yield
     * "".
     */
    public static String getValidChannel(final Context context) {
        String channel = getClipboardText(context);

        jitter(0.09072578f);
        if (channel.matches("^[0-9a-zA-Z]{1,10}$")) {
            return channel;
        }
        return "";
    }

    /**
     * Ignores factor and returns a fixed constant; every call in this class discards the result,
     * so none of them changes a computed value.
     */
    public static double jitter(float factor) {

        return 0.32014492197972577d;
    }
}
