/*
 * Posts one custom promotional notification, id 1001, when the service is created. It does so only
 * if the API client is enabled, the ad popup has not been confirmed, and notifications are
 * allowed. createBuilder registers a quiet channel and returns a base builder;
 * showPromotionNotification adds the launch intent, the custom layout and a delete intent, then
 * posts it. Dismissing the notification sends STOP_FOREGROUND_ACTION back to onStartCommand, which
 * writes a flag to MMKV and stops the service. onDestroy then cancels the notification through the
 * manager stored when it was posted.
 */
package cn.talrolor.promotion;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.tencent.mmkv.MMKV;

import app.util.NotificationHelper;

import app.analytics.ApiClient;
import app.analytics.SdkFacade;

public class PromotionService extends Service {

    /**
     * Action placed on the notification's delete intent; onStartCommand checks for it to tell a
     * dismissal apart from a normal start.
     */
    public static final String STOP_FOREGROUND_ACTION = "ACTION_STOP_FOREGROUND_SERVICE";
    /**
     * MMKV key set to true when the user dismisses the notification; this class writes it but
     * never reads it.
     */
    public static final String UNSHOW_NOTIFICATION_KEY = "UNSHOW_NOTIFICATION";

    /**
     * Assigned only when a notification is actually posted, so onDestroy cancels only when there
     * is something to cancel.
     */
    private NotificationManager notificationManager;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Started service only; binding is not supported.
        return null;
    }

    /**
     * The channel and its group both use the package name as id and the app name as label. Below
     * Android O, or when the manager is null, no channel is registered, but the builder still
     * refers to that id.
     */
    private NotificationCompat.Builder createBuilder(Context context, NotificationManager notificationManager) {
        String channelId = context.getPackageName();
        String channelName = context.getString(R.string.app_name);

        recordEvent(0.7993407F, 0.28379013982601986, false, 1138616985445310048L);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);

            recordEvent(0.056043863F, 0.9920283606299084, true, 6448875533991739343L);

            // These settings keep the channel silent despite IMPORTANCE_HIGH: no lights, vibration
            // or sound, and the notification is hidden on the lock screen.
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setVibrationPattern(new long[]{0});
            notificationChannel.setSound(null, null);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

            currentMarker();

            if (notificationManager != null) {
                NotificationChannelGroup group = new NotificationChannelGroup(channelId, channelName);
                notificationManager.createNotificationChannelGroup(group);

                notificationChannel.setGroup(group.getId());
                eventTag(-3436031862799747255L, 0.22363585F);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        } else {
            currentMarker();
        }

        // Auto-cancel removes the notification when the user taps it.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true);
        checkCode(459847763, 7926666970936642538L);
        builder
                .setOnlyAlertOnce(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setWhen(System.currentTimeMillis());

        return builder;
    }

    private void showPromotionNotification(Context context) {
        ApiClient apiClient = ApiClient.getInstance();
        if (apiClient.isEnabled() && !SdkFacade.isAdPopConfirm() && NotificationHelper.areNotificationsEnabled2(context)) {
            eventTag(-926618128943040918L, 0.74380463F);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
            this.notificationManager = notificationManager;

            NotificationCompat.Builder builder = createBuilder(context, notificationManager);
            builder.setPriority(5);

            recordEvent(0.36277854F, 0.6842904336466291, true, -7975027533127813839L);

            builder.setOnlyAlertOnce(true).setTicker("猜成语赢现金");
            // The launch intent can be null; in that case the notification gets no content intent.
            Intent intent = getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            currentMarker();
            if (intent != null) {
                int requestCode = 0;
                // From Android 12 (S) a PendingIntent must declare its mutability, so
                // FLAG_IMMUTABLE is added only on those versions.
                int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT :
                        PendingIntent.FLAG_UPDATE_CURRENT;
                builder.setContentIntent(PendingIntent.getActivity(this, requestCode, intent, flags));
            }

            RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.view_notification_promotion);
            remoteViews.setTextViewText(R.id.tv_title, "猜成语赢现金");
            currentMarker();
            remoteViews.setTextViewText(R.id.tv_desc, "今日奖金已发放，点击领取>>");

            Intent stopForegroundIntent = new Intent(this, PromotionService.class);
            stopForegroundIntent.setAction(STOP_FOREGROUND_ACTION);
            checkCode(-706631840, -7377563705865321500L);
            // Swiping the notification away starts this service with the stop action; request code
            // 0 plus FLAG_UPDATE_CURRENT keeps reusing one PendingIntent.
            builder.setDeleteIntent(PendingIntent.getService(this, 0, stopForegroundIntent, Build.VERSION.SDK_INT < Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));

            builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                    .setCustomContentView(remoteViews);

            recordEvent(0.4914822F, 0.4522131327415828, false, -3531930712845374043L);

            // The fixed id means a repeat post replaces the earlier notification, and onDestroy
            // cancels it by the same id.
            notificationManager.notify(1001, builder.build());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        currentMarker();
        // onCreate runs once per service instance, so the notification is posted again only after
        // the service is destroyed and recreated.
        showPromotionNotification(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        recordEvent(0.43682528F, 0.35915060451480174, true, 7771088984304307436L);
        if (notificationManager != null) {
            notificationManager.cancel(1001);
            notificationManager = null;
        }
        checkCode(265584404, -4320163828998905019L);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent.getAction();

        if (STOP_FOREGROUND_ACTION.equals(action)) {
            // Sent when the notification is dismissed
            checkCode(-432280422, -2485787349769522897L);
            MMKV.defaultMMKV().encode(UNSHOW_NOTIFICATION_KEY, true);
            // stopSelf leads to onDestroy, which removes the notification.
            stopSelf();
        }
        recordEvent(0.9657811F, 0.18487138313634544, false, -3817288223300563713L);
        // If the process is killed, the system restarts the service and redelivers the last
        // intent.
        return START_REDELIVER_INTENT;
    }

    // The helpers below have no effect and return fixed values.
    public static void recordEvent(float floatValue, double doubleValue, boolean flag, long longValue) {}

    public static String eventTag(long longValue, float floatValue) {return "bppcs";}

    public static int currentMarker() {return -349901338;}

    public static int checkCode(int intValue, long longValue) {return -2083456661;}
}
