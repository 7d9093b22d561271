/*
 * Enforces play-time limits for minors: startCheck fetches a remote config, and when it enables
 * anti-addiction, the identity endpoint decides the next step. Unverified users are sent to the
 * real-name screen, while verified minors are attached to process lifecycle events. Each return to
 * the foreground runs checkPlayTime, which shows the limit screen during 22:00–8:00, reports
 * elapsed minutes through queryGameTime, or arms an alarm for AntiAddictionService; going to the
 * background cancels that alarm. sessionStartTime and serverTimeMillis form a shared time
 * reference updated by the network callbacks, and startCheck must run first because alarms and
 * screen launches all use the stored activity.
 */
package pub.core.egret.manager.anti_addiction;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Calendar;

import app.base.core.net.HttpRequest;

import org.json.JSONObject;

import pub.core.egret.service.AntiAddictionService;
import pub.core.egret.ui.anti_addiction.AntiAddictionActivity;
import pub.core.egret.ui.anti_addiction.RealNameAuthActivity;

import app.service.ServiceManager;

import app.config6.PullUpConfigRequest;

/**
 * 防沉迷管理
 */
public class AntiAddictionManager {

    private final String tag = getClass().getSimpleName();
    private Activity activity;
    /**
     * 检查间隔 5分钟
     */
    private long checkIntervalMillis = 300000;
    /**
     * Elapsed-realtime base set when a game-time response arrives or after an offline reset; it
     * stays 0 until then, and durations are measured from it.
     */
    private long sessionStartTime;
    /**
     * Wall-clock time matching sessionStartTime, taken from the server timestamp or the device
     * clock; 0 means there is no reference yet.
     */
    private long serverTimeMillis;
    private LifecycleObserver lifecycleObserver;
    /**
     * Reset to false before each query, so a failed request never leaves an earlier true result in
     * place.
     */
    private boolean isAntiAddiction = false;

    public interface Callback2 {

        void onFinish();
    }

    /**
     * 设置告警
     *
     * @param triggerTime
     */
    private void scheduleAlarm(long triggerTime) {
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // On Android 12 and later, setExact needs exact-alarm permission, so without it an inexact
        // alarm is used, which may fire late.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.set(AlarmManager.ELAPSED_REALTIME, triggerTime, createPendingIntent());
        } else {
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME, triggerTime, createPendingIntent());
        }
    }

    /**
     * 显示限制时长界面
     */
    private void showLimitActivity() {
        AntiAddictionActivity.start(activity, 2);
    }

    /**
     * 检查实名
     *
     * @param callback2
     */
    private void checkRealNameAuth(Callback2 callback2, JSONObject data) {
        // With no config or the flag off, the callback fires at once and no checks are set up.
        if (data != null && data.optBoolean("antiAddiction")) {
            //需要防沉迷
            HttpRequest.forGet(ServiceManager.getThirdPartyService().getBaseUrl(), "game/member-identity/member-identity")
                    .execute(new HttpRequest.JsonResponseListener<JSONObject>(JSONObject.class) {
                        @Override
                        public void onFinished(boolean bSuccess) {
                            super.onFinished(bSuccess);
                            // The caller is released after the identity request whether it
                            // succeeded or failed.
                            callback2.onFinish();
                        }

                        @Override
                        public void onSuccess(JSONObject data) {
                            super.onSuccess(data);
                            if (data != null) {
                                // Only verified users reach lifecycle registration; for unverified
                                // users is18 is ignored.
                                if (!data.optBoolean("isIdentity")) {
                                    //没有实名
                                    activity.startActivity(new Intent(activity, RealNameAuthActivity.class));
                                } else {
                                    //已经实名
                                    registerLifecycleObserver(data.optBoolean("is18"));
                                }
                            }
                        }
                    });

        } else {
            callback2.onFinish();
        }
    }

    /**
     * 取消告警
     */
    private void cancelAlarm() {
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // The cancel matches because createPendingIntent rebuilds the same service intent with
        // request code 0.
        alarmManager.cancel(createPendingIntent());
    }

    /**
     * 执行通知
     */
    private void checkPlayTime() {
        long currentTimeMillis = System.currentTimeMillis();
        // The device clock is checked first, so the limit screen appears even before any server
        // time is known.
        if (isInRestrictedHours(currentTimeMillis)) {
            showLimitActivity();
            return;
        }
        if (serverTimeMillis > 0) {
            // Worked example: server time 21:50 and 120 s since the base gives a simulated 21:52,
            // which is allowed. Since 120000 is below 300000, the alarm is set 180000 ms from now,
            // five minutes after the base. Once five minutes have passed, the server is queried
            // instead.
            long playDuration = (SystemClock.elapsedRealtime() - sessionStartTime) / 1000;
            //推算时间
            Calendar simulatedTimeCalendar = Calendar.getInstance();
            simulatedTimeCalendar.setTimeInMillis(serverTimeMillis);
            simulatedTimeCalendar.add(Calendar.SECOND, (int) playDuration);
            if (isInRestrictedHours(simulatedTimeCalendar.getTimeInMillis())) {
                showLimitActivity();
            } else {
                if (playDuration * 1000 < checkIntervalMillis) {
                    //准备下次检查的闹钟
                    long rest = SystemClock.elapsedRealtime() + checkIntervalMillis - playDuration * 1000;
                    scheduleAlarm(rest);
                } else {
                    //每5分钟检查游戏时间
                    queryGameTime();
                }
            }
        } else {
            // No server reference yet, so ask the server first.
            queryGameTime();
        }
    }

    /**
     * 是否是在限制时间 22:00-8:00
     *
     * @param timeInMillis
     */
    private boolean isInRestrictedHours(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Hours 22–23 and 0–7 are restricted; 21:59 and 08:00 are allowed.
        return hour < 8 || hour > 21;
    }

    public AntiAddictionManager() {

    }

    private volatile static AntiAddictionManager instance;


    /**
     * Double-checked locking on the volatile field creates a single shared instance lazily.
     */
    public static AntiAddictionManager getInstance() {
        if (instance == null) {
            synchronized (AntiAddictionManager.class) {
                if (instance == null) {
                    instance = new AntiAddictionManager();
                }
            }
        }
        return instance;
    }

    private PendingIntent createPendingIntent() {
        Intent intent = new Intent(activity, AntiAddictionService.class);
        // FLAG_IMMUTABLE is added on Android 12 and later, which requires a mutability flag on
        // every PendingIntent.
        return PendingIntent.getService(activity, 0, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * 注册监听程序生命周期
     */
    public void registerLifecycleObserver(boolean isAdult) {
        // Adults get no observer, alarm or query.
        if (isAdult == true) {
            //成年人不做处理
            return;
        }
        // ProcessLifecycleOwner reports ON_START and ON_STOP for the app as a whole, so alarms run
        // only while the app is visible.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver = new LifecycleObserver() {

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                checkPlayTime();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                cancelAlarm();
            }
        });
        checkPlayTime();
    }

    /**
     * 请求游戏时间
     */
    public void queryGameTime() {
        // minute counts whole minutes since the base, for example 5 min 30 s is sent as 5; the
        // first query sends 0.
        isAntiAddiction = false;
        int minute = 0;
        if (sessionStartTime > 0) {
            //本次持续时间
            minute = (int) ((SystemClock.elapsedRealtime() - sessionStartTime) / 1000 / 60);
        }
        HttpRequest.forPost(ServiceManager.getThirdPartyService().getBaseUrl(), "game/game-time/game-time")
                .putParam("minute", minute)
                .execute(new HttpRequest.JsonResponseListener<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        super.onSuccess(data);
                        isAntiAddiction = data != null && data.optBoolean("isantiaddiction");
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        //记录无网络时间,大于5分钟就重置
                        long pauseDuration = SystemClock.elapsedRealtime() - sessionStartTime;
                        if (pauseDuration >= checkIntervalMillis) {
                            if (serverTimeMillis > 0) {
                                //推算时间
                                serverTimeMillis += pauseDuration;
                            } else {
                                serverTimeMillis = System.currentTimeMillis();
                            }
                            sessionStartTime = SystemClock.elapsedRealtime();
                        }
                    }

                    @Override
                    public void onFinished(boolean bSuccess) {
                        super.onFinished(bSuccess);
                        // Either the estimated server time or the device clock being in restricted
                        // hours triggers the limit screen.
                        if (isInRestrictedHours(serverTimeMillis) || isInRestrictedHours(System.currentTimeMillis())) {
                            showLimitActivity();
                        } else {
                            if (isAntiAddiction) {
                                AntiAddictionActivity.start(activity, 1);
                            } else {
                                Calendar calendar = Calendar.getInstance();
                                // The next alarm fires at 22:00 or after five minutes, whichever
                                // is sooner; for example, server time 21:58 gives rest 120000 and
                                // an alarm at base + 2 minutes.
                                calendar.setTimeInMillis(serverTimeMillis);
                                //22:00
                                calendar.set(Calendar.HOUR_OF_DAY, 22);
                                calendar.set(Calendar.MINUTE, 0);
                                calendar.set(Calendar.SECOND, 0);
                                calendar.set(Calendar.MILLISECOND, 0);
                                long rest = calendar.getTimeInMillis() - serverTimeMillis;
                                if (rest > checkIntervalMillis) {
                                    rest = checkIntervalMillis;
                                }
                                //时间离下线不足重置下时间后一次闹钟
                                scheduleAlarm(sessionStartTime + rest);
                            }
                        }
                    }

                    @Override
                    public void onResponse(JSONObject data) {
                        // Runs before super.onResponse, so the new base and timestamp are stored
                        // before the superclass goes on processing the response.
                        sessionStartTime = SystemClock.elapsedRealtime();
                        if (data != null) {
                            //现在的时间
                            serverTimeMillis = data.optLong("timestamp");
                        } else {
                            serverTimeMillis = System.currentTimeMillis();
                        }
                        super.onResponse(data);
                    }
                });
    }

    /**
     * The activity is kept for alarms and screen launches, and the config result is passed on to
     * checkRealNameAuth.
     */
    public void startCheck(Activity activity, Callback2 callback2) {
        this.activity = activity;
        PullUpConfigRequest.getInstance().fetch(data -> {
            checkRealNameAuth(callback2, data);
        });
    }

}
