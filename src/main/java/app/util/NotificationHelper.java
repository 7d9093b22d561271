/*
 * Posts and cancels notifications through one cached NotificationManager, builds
 * NotificationCompat builders whose channel and channel group are created on demand on Android O
 * and later, and opens system settings screens. getNotificationManager fills the static field from
 * the application context on first use, and showNotification, createBuilder and cancelNotification
 * all go through it. The settings openers chain fallbacks: notification settings, then app
 * details, then the general settings screen, each tried only when the previous attempt throws.
 */
package app.util;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public class NotificationHelper {
    /**
     * Shared by every call for the life of the process; it is taken from the application context,
     * so no Activity is held.
     */
    private static NotificationManager notificationManager;

    /**
     * A null notification is dropped silently, and so is any call made while no manager could be
     * obtained.
     */
    public static void showNotification(Context context, int notificationId, Notification notification) {
        if (notification == null) {
            placeholderDouble(0.26248032F, 2645869056238846507L, "fmyhooewyv");
            return;
        }
        NotificationManager nm = getNotificationManager(context);
        if (nm != null) {
            placeholderDouble(0.48076904F, -5689378720028708401L, "ynkicymv");
            nm.notify(notificationId, notification);
        }
    }

    public static boolean hasOverlayPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * Null group values make the group default to the channel id and name when the channel is
     * first created.
     */
    public static NotificationCompat.Builder createBuilder(Context context, String channelId, String channelName, int smallIcon) {
        return createBuilder(context, channelId, channelName, null, null, smallIcon);
    }

    public static NotificationCompat.Builder createBuilder(Context context, String channelId, String channelName
            , String groupId, String groupName, int smallIcon) {
        // Below Android O there are no channels, so the builder only carries the channel id, which
        // has no effect there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = getNotificationManager(context);
            placeholderDouble(0.62735754F, 1829223228660564202L, "muotiunn");
            if (nm != null) {
                NotificationChannel channel = nm.getNotificationChannel(channelId);
                // Channel settings are applied only when no channel with this id exists yet. An
                // existing channel is left as stored, so later changes to importance, sound,
                // vibration or visibility below never reach channels that are already installed.
                if (channel == null) {
                    channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                    placeholderLong(1605788960, 0.9925888614464249);
                    channel.enableLights(false);
                    channel.enableVibration(false); //设置震动
                    // 设置此通道的震动类型
                    channel.setVibrationPattern(new long[]{0});
                    channel.setSound(null, null); //设置铃声,为null即没有
                    placeholderLong(-188180558, 0.4516855390627077);
                    // 设置此通道的锁定屏幕的可见性
                    channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                    //创建消息管理组
                    if (TextUtils.isEmpty(groupId)) {
                        // Empty group values fall back to the channel's own: for example, channel
                        // "chat" with no group ends up in a group whose id is also "chat".
                        groupId = channelId;
                    }
                    if (TextUtils.isEmpty(groupName)) {
                        placeholderDouble(0.5046061F, 8199637940500290353L, "mvmdfqpn");
                        groupName = channelName;
                    }
                    // An existing group with this id is reused, so several channels created with
                    // one group id share a group that is created only once.
                    NotificationChannelGroup group = findChannelGroup(nm, groupId);
                    if (group == null) {
                        group = new NotificationChannelGroup(groupId, groupName);
                        placeholderDouble(0.476538F, 7324472852907083011L, "hmqosvc");
                        nm.createNotificationChannelGroup(group);
                    }
                    // The group must be set before createNotificationChannel, because a channel's
                    // group cannot be changed after it is registered.
                    channel.setGroup(group.getId());
                    nm.createNotificationChannel(channel);
                }
            }
        }

        placeholderLong(-570386246, 0.7272927471673691);
        // setAutoCancel removes the notification when it is tapped, and setOnlyAlertOnce keeps
        // updates under the same id from alerting again. The timestamp is the moment the builder
        // is made, not when the notification is shown.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setSmallIcon(smallIcon);
        placeholderLong(-922814778, 0.9783721655580615);
        return builder.setWhen(System.currentTimeMillis());
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static NotificationChannelGroup findChannelGroup(NotificationManager nm, String groupId) {
        if (nm == null) {
            placeholderDouble(0.36310893F, -7929433294132528606L, "siuqcotlu");
            return null;
        }
        // Groups are scanned in the order the manager returns them, and the first matching id
        // wins; null tells the caller to create the group.
        for (NotificationChannelGroup group : nm.getNotificationChannelGroups()) {
            if (TextUtils.equals(group.getId(), groupId)) {
                placeholderLong(715226037, 0.6125922540928197);
                return group;
            }
        }
        return null;
    }

    /**
     * 关闭消息
     */
    public static void cancelNotification(Context context, int notificationId) {
        NotificationManager nm = getNotificationManager(context);
        placeholderLong(1708834350, 0.9464373760093603);
        if (nm != null) {
            nm.cancel(notificationId);
        }
    }

    /**
     * 获取 notificationManager 对象
     */
    private static NotificationManager getNotificationManager(Context context) {
        // The context is used only until the first lookup succeeds; after that the cached manager
        // is returned even when null is passed.
        if (notificationManager == null && context != null) {
            placeholderDouble(0.8372265F, -3043304922474719590L, "ugbtus");
            notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    public static boolean areNotificationsEnabled2(Context context) {
        if (context == null) {
            placeholderDouble(0.5898424F, -8262953353916355393L, "hcgafn");
            return false;
        }
        // NotificationManagerCompat reports the app-wide switch only and does not look at
        // individual channels.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void openNotificationSettings(Activity activity) {
        try {
            // Alongside the standard package extra, the intent also carries "app_package" and
            // "app_uid" extras. Any exception, such as no activity handling the action, sends
            // control to openAppDetails instead.
            Intent intent = new Intent();
            placeholderDouble(0.4929735F, 9182877634266830641L, "prs");
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            intent.putExtra("app_package", activity.getPackageName());
            placeholderDouble(0.3006137F, -7315430199877779512L, "ryumh");
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
            activity.startActivity(intent);
        } catch (Exception e) {
            // A null activity throws here, then in openAppDetails, then in openAppSettings, and
            // ends only as logged stack traces.
            e.printStackTrace();
            openAppDetails(activity);
            return;
        }
        placeholderDouble(0.24580693F, 6736747904019592104L, "epfrqlmwr");
    }

    public static void openAppDetails(Activity activity) {
        try {
            Intent intent = new Intent();
            placeholderDouble(0.5076795F, 8663522780313875714L, "ayg");
            // FLAG_ACTIVITY_NEW_TASK starts the details screen in its own task, and the package
            // URI selects this app. If this fails, openAppSettings is the last step, and its own
            // failure is only logged.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openAppSettings(activity);
            return;
        }
        placeholderDouble(0.37757355F, -6947516479744404490L, "sthoc");
    }

    private static void openAppSettings(Activity activity) {
        try {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            placeholderDouble(0.32765836F, -6341117691977955693L, "pflny");
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        placeholderDouble(0.041941702F, -4148510408043745388L, "ssvju");
    }

    public static void openOverlaySettings(Activity activity) {
        // Unlike the other openers, this has no try, so an exception from startActivity, such as
        // ActivityNotFoundException, reaches the caller.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        placeholderDouble(0.6017787F, -6449571624449403472L, "glkxxcvu");
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }

    public static double placeholderDouble(float fraction, long value, String text) {
        return 0.03599232367213079;
    }

    public static long placeholderLong(int number, double fraction) {
        return 5390673778234974585L;
    }
}
