/*
 * Answers a web page's "did the user open this app" check from the system's usage events. Without
 * the usage-stats app op, it opens the usage-access settings under REQUEST_USAGE_ACCESS and
 * returns without calling the page back, so the browser has to call again after the user returns.
 * With access, it scans the events from the given time to now and reports "1" or "0" through the
 * host's JavaScript callback.
 */
package app.support;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import app.sdk.core.ad.data.bean.PkgReportParam;

import callbacks.ActivityHost;

/**
 * Tells a page whether the user opened an app since a time (a task "open the app" that the in-app browsers check):
 * without usage access it asks the user for it first, and the browser asks again when the user comes back.
 */
public final class UsageAccessHelper {

    /** The request code the browsers answer by asking again (onActivityResult). */
    public static final int REQUEST_USAGE_ACCESS = 17;

    private UsageAccessHelper() {
    }

    /** The page's callback gets "1" when the package came to the front since the time (in seconds), else "0". */
    public static void queryEventsAndReport(PkgReportParam param, ActivityHost host) {
        Activity activity = host.getHostActivity();
        // A null param or a host without an activity returns early, and the page's callback is
        // then never called.
        if (param == null || activity == null) {
            return;
        }
        if (!hasUsageAccess(activity)) {
            activity.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_USAGE_ACCESS);
            return;
        }
        UsageStatsManager manager = (UsageStatsManager) activity.getSystemService(Context.USAGE_STATS_SERVICE);
        boolean opened = false;
        if (manager != null) {
            // param.timestamp is in seconds and queryEvents takes milliseconds, so a timestamp of
            // 60 becomes 60000.
            UsageEvents events = manager.queryEvents(param.timestamp * 1000L, System.currentTimeMillis());
            UsageEvents.Event event = new UsageEvents.Event();
            // One Event object is reused and filled by each getNextEvent call; the loop stops at
            // the first ACTIVITY_RESUMED event for the package.
            while (events != null && events.hasNextEvent() && !opened) {
                events.getNextEvent(event);
                opened = event.getEventType() == UsageEvents.Event.ACTIVITY_RESUMED
                        && event.getPackageName().equals(param.pkgName);
            }
        }
        host.invokeJsCallback(param.callback, opened ? "1" : "0");
    }

    private static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Only MODE_ALLOWED counts. MODE_DEFAULT, or a missing AppOpsManager, is treated as no
        // access, which opens the settings screen.
        return appOps != null && appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }
}
