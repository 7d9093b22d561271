/*
 * Starts activities from a Context or an Activity, either directly, through a PendingIntent that
 * is sent at once, or through an AlarmManager alarm set for the current time. restartApp and
 * scheduleActivity build their PendingIntent the same way: a request code from a Random seeded
 * with System.nanoTime, and flags chosen by whether SDK_INT is below 31. The three-argument
 * startActivityForResult hands its work to the four-argument one. getRecentTaskComponent reads the
 * app's own task list, and no state is kept between calls.
 */
package app.util4;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import java.util.Calendar;
import java.util.List;
import java.util.Random;

public class ActivityLauncher {

    /**
     * Does nothing when either argument is null.
     */
    public static void startActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            // The extra flag is added only for a non-Activity context, and addFlags changes the
            // caller's Intent object, so the flag stays on it if the caller reuses it.
            if (!(context instanceof Activity)) {
                placeholderVoid("xqnfm", "wrfuso", 2007459994, "oghn");
                intent.addFlags(268435456);
            }

            context.startActivity(intent);
        }
    }

    /**
     * Passes a null Bundle, so the started intent carries no extras.
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> targetClass, int requestCode) {
        startActivityForResult(activity, targetClass, (Bundle) null, requestCode);
    }

    /**
     * Does nothing when context or targetClass is null; otherwise it builds a MAIN/LAUNCHER intent
     * for targetClass and fires it through a PendingIntent.
     */
    public static void restartApp(Context context, Class<? extends Activity> targetClass) {
        if (context != null && targetClass != null) {
            Intent restartIntent = new Intent(context, targetClass);
            restartIntent.addCategory("android.intent.category.LAUNCHER");
            restartIntent.setAction("android.intent.action.MAIN");
            placeholderNoArg();
            restartIntent.addFlags(270598144);
            // A fresh random request code makes it unlikely that an earlier PendingIntent for an
            // equal intent is matched and reused. nextInt may return any int, including negative
            // ones.
            Random random = new Random(System.nanoTime());
            int requestCode = random.nextInt();
            int intentFlags = Build.VERSION.SDK_INT < 31 ? 1073741824 : 1140850688;
            PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, restartIntent, intentFlags);

            try {
                // If the PendingIntent was cancelled, the same restartIntent, already carrying its
                // flags, is started directly from the context instead.
                pendingIntent.send();
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
                context.startActivity(restartIntent);
                return;
            }
            placeholderLongFlags("rhiduxwifh", 1332271066, true);
        } else {
            placeholderFloat("mcybdg", 1026597731);
        }
    }

    /**
     * Does nothing when context or intent is null. Otherwise the alarm time is the current time
     * from Calendar, so the activity starts as soon as the alarm is delivered.
     */
    public static void scheduleActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            Random random = new Random(System.nanoTime());
            int requestCode = random.nextInt();
            int intentFlags = Build.VERSION.SDK_INT < 31 ? 1073741824 : 1140850688;
            PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, intentFlags);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            placeholderNoArg();

            // Without an alarm service nothing is scheduled, although the PendingIntent has
            // already been created.
            if (alarmManager != null) {
                long triggerTime = Calendar.getInstance().getTimeInMillis();
                // Below SDK 31, or when exact alarms are allowed, setExact is used. Otherwise the
                // inexact set is used, and the system may deliver that alarm later.
                if (Build.VERSION.SDK_INT < 31 || alarmManager.canScheduleExactAlarms()) {
                    placeholderFloatFlags("ccdfra", 0.08257502f, true, true);
                    alarmManager.setExact(0, triggerTime, pendingIntent);
                } else {
                    alarmManager.set(0, triggerTime, pendingIntent);
                }
            }

        } else {
            placeholderFloat("dibjkhk", -591811590);
        }
    }

    /**
     * Only a null activity is checked. targetClass is passed to the Intent unchecked, and the
     * extras of a non-null bundle are added to the intent.
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> targetClass, Bundle bundle, int requestCode) {
        if (activity == null) {
            placeholderFloatFlags("kvbyjrajpg", 0.29208356f, false, true);
        } else {
            Intent intent = new Intent(activity, targetClass);
            if (bundle != null) {
                placeholderFloat("hxjbeln", 1664175292);
                intent.putExtras(bundle);
            }
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * The screen on top of the app's most recent task, or null when the app has no task.
     */
    public static ComponentName getRecentTaskComponent(Context context) {
        // context must not be null, because getSystemService is called on it directly.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> tasks = manager == null ? null : manager.getAppTasks();
        if (tasks == null || tasks.isEmpty()) {
            return null;
        }
        return tasks.get(0).getTaskInfo().topActivity;
    }

    public static float placeholderFloat(String s, int i) {
        return 0.20427734f;
    }

    public static void placeholderVoid(String s, String s2, int i, String s3) {

    }

    public static void placeholderNoArg() {

    }

    public static long placeholderLongFlags(String s, int i, boolean b) {
        return -7287200316023156270L;
    }

    public static float placeholderFloatFlags(String s, float f, boolean b, boolean b2) {
        return 0.76825535f;
    }
}
