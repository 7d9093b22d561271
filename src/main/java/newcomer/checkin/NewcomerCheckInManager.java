/*
 * Singleton that fetches a check-in setting over HTTP and, from it, opens one of several screens:
 * a feed, the newcomer reward screen, a permission popup, or one of two check-in dialogs. Later
 * prompts are deferred through two elapsed-realtime alarms that start NewcomerService.
 * fetchSetting stores the parsed RewardInfo in settingData, and getSetting reads it, so every
 * method that calls getSetting sees the latest successful fetch. startListening registers one
 * process lifecycle observer: on background it cancels both alarms, and on return it either
 * re-arms them from newcomerAlarmTime and checkInAlarmTime or acts at once on any that are past
 * due. A zero alarm time means nothing is pending, and alarms go through the stored activity, so
 * they do nothing while it is missing, finishing or destroyed.
 */
package newcomer.checkin;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import feedconfig.FeedIgnoreConfig;

import reward.RewardInfo;

import bridge.CheckinSettingCallback;

import app.service.ApiService;
import app.service.ServiceManager;

import app.util3.FileUtils;
import app.util3.DateUtils2;
import app.util3.HttpRequestBuilder;
import app.util3.PendingIntentCompat;
import app.util3.ToastHelper;

import permission.PermissionHelper;


import com.app.newcomer.service.NewcomerService;
import app.checkin.result.NewcomerRewardDialog;
import com.app.newcomer.page.AlternateCheckInDialog;
import app.checkin.dialog.CheckInDialog;
import app.util4.JsonUtils;

/**
 * 新人签到管理器
 */
public class NewcomerCheckInManager {

    /**
     * Created eagerly and reachable only through getInstance, so all callers share one set of
     * alarm times, flags and the stored activity.
     */
    private static NewcomerCheckInManager instance = new NewcomerCheckInManager();

    private final String tag = getClass().getSimpleName();

    /**
     * Null until the first successful, parseable fetch; a failed or unparseable fetch leaves the
     * previous value in place.
     */
    private MutableLiveData<RewardInfo> settingData;

    /**
     * Set only by startWithMode and used as the Context for alarms, PendingIntents and the rule
     * asset; the Activity passed to other public methods only launches dialogs, feeds and popups.
     */
    private Activity activity;

    /**
     * 10 * 60 * 1000 = 600,000 ms; the newcomer alarm uses all of it, the feed path in showCheckIn
     * a third (200,000 ms), and scheduleCheckInPopup uses it as its minimum delay.
     */
    private long intervalMillis = 10 * 60 * 1000;
    // 1：默认签到弹窗，2：备用签到弹窗
    private short mode;

    /**
     * Built once in startListening. handleFirstUnShow and stopTimers unregister it but keep the
     * field set, so a later startListening does not register it again.
     */
    private LifecycleObserver lifecycleObserver;

    private FeedIgnoreConfig rule;

    /**
     * Set by showPopup and never cleared, so the permission popup is offered at most once for the
     * life of this instance.
     */
    private boolean newcomerPopupShown;
    /**
     * Elapsed-realtime target of the pending newcomer alarm, or 0 when none is pending.
     */
    private long newcomerAlarmTime;
    /**
     * While nonzero, showCheckIn returns without doing anything.
     */
    private long checkInAlarmTime;

    private NewcomerCheckInManager() {
        settingData = new MutableLiveData<>();
    }

    /**
     * Set by expireNewcomer; the next showCheckIn clears it and re-arms the newcomer alarm for a
     * full interval.
     */
    private boolean needReschedule;

    public static NewcomerCheckInManager getInstance() {
        return instance;
    }

    public void startNewcomer(Activity activity) {
        startWithMode(activity, (short) 1);
    }

    /**
     * mode and activity are stored before the availability check, so isDefaultMode and the alarm
     * Context change even when this returns early. A feed opens only when the fetch succeeds and
     * the rule does not ignore that feed, and the check-in feed also needs check-in enabled with a
     * positive remaining count.
     */
    private void startWithMode(Activity activity, short mode) {
        this.mode = mode;
        this.activity = activity;
        if (!ServiceManager.getAppInfoService().isAvailable()) {
            return;
        }
        fetchSetting(data -> {
            if (data != null) {
                if (data.isNpEnabled()) {
                    if (!NewcomerCheckInManager.getInstance().getRule().ignoreNpNewfeed) {
                        ServiceManager.getConfigService().loadConfigJson(jsonObject -> {
                            // optBoolean gives false for a missing key, so a null or incomplete
                            // config falls back to showFeed.
                            if (jsonObject != null && jsonObject.optBoolean("isNativefeed")) {
                                ServiceManager.getVideoService().openNativeFeed(activity, "np_nativefeed");
                            } else {
                                ServiceManager.getVideoService().showFeed(activity, "np_newfeed");
                            }
                        });
                    }
                } else if (data.checkInEnabled && data.remainingCount > 0) {
                    if (!NewcomerCheckInManager.getInstance().getRule().ignoreCheckinNewfeed) {
                        ServiceManager.getConfigService().loadConfigJson(jsonObject -> {
                            if (jsonObject != null && jsonObject.optBoolean("isNativefeed")) {
                                ServiceManager.getVideoService().openNativeFeed(activity, "checkin_nativiefeed");
                            } else {
                                ServiceManager.getVideoService().showFeed(activity, "checkin_newfeed");
                            }
                        });
                    }
                }
            }
        });
    }

    public void startAlternate(Activity activity) {
        startWithMode(activity, (short) 2);
    }

    /**
     * Loaded once, from the stored activity or the application context. An unparseable asset
     * yields a default FeedIgnoreConfig, so the result is never null.
     */
    public FeedIgnoreConfig getRule() {
        if (rule == null) {
            rule = JsonUtils.fromJson(FileUtils.readAssetText(activity == null ? Utils.getApp() : activity, "newcomer_ad_rule.json"), FeedIgnoreConfig.class);
            if (rule == null) {
                rule = new FeedIgnoreConfig();
            }
        }
        return rule;
    }

    /**
     * Request codes 17 and 18 plus distinct actions keep the newcomer and check-in PendingIntents
     * apart, so cancelling one leaves the other. A null return makes setAlarm and cancelAlarm do
     * nothing.
     */
    private PendingIntent buildNewcomerIntent() {
        if (!isActivityInvalid()) {
            Intent intent = new Intent(activity, NewcomerService.class);
            intent.setAction("NewcomerService_newcomer");
            return PendingIntentCompat.getService(activity, 17, intent, PendingIntent.FLAG_ONE_SHOT);
        }
        return null;
    }

    private PendingIntent buildCheckInIntent() {
        if (!isActivityInvalid()) {
            Intent intent = new Intent(activity, NewcomerService.class);
            intent.setAction("NewcomerService_check_in");
            return PendingIntentCompat.getService(activity, 18, intent, PendingIntent.FLAG_ONE_SHOT);
        }
        return null;
    }


    /**
     * The callback receives null when the service is unavailable, on error, or when parsing fails.
     * setValue is only allowed on the main thread, so off it postValue is used; that update lands
     * later, so getSetting read from a worker-thread callback may still return the older value.
     */
    public void fetchSetting(CheckinSettingCallback bridge) {
        if (!ServiceManager.getAppInfoService().isAvailable()) {
            if (bridge != null) {
                bridge.onResult(null);
            }
            return;
        }
        HttpRequestBuilder.postTo(ServiceManager.getThirdPartyService().getBaseUrl(), "Home/GetCheckinSetting")
                .send(new ApiService.ApiCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onError(String msg) {
                        if (bridge != null) {
                            bridge.onResult(null);
                        }
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        RewardInfo info = null;
                        if (data != null) {
                            info = JsonUtils.fromJson(data.toString(), RewardInfo.class);
                        }
                        if (info != null) {
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                settingData.setValue(info);
                            } else {
                                settingData.postValue(info);
                            }
                        }
                        if (bridge != null) {
                            bridge.onResult(info);
                        }
                    }
                });

    }

    /**
     * The observer is registered before the fetch, and the fetched data then goes through
     * handleCheckInResult, which always reports back to the callback.
     */
    public void startListening(Activity activity, CheckinSettingCallback bridge) {
        if (!ServiceManager.getAppInfoService().isAvailable()) {
            if (bridge != null) {
                bridge.onResult(null);
            }
            return;
        }
        if (lifecycleObserver == null) {
            lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    // Only the alarms are cancelled; the stored times survive so onForeground can
                    // re-arm or act on them.
                    cancelAlarm(buildNewcomerIntent());
                    cancelAlarm(buildCheckInIntent());
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    // Example: newcomerAlarmTime 1,000,000, checkInAlarmTime 1,100,000, now
                    // 1,200,000. Both are past due, so refresh starts a new fetch, and the
                    // check-in time is just set to 0 with no dialog.
                    boolean reset = false;
                    if (newcomerAlarmTime > 0) {
                        if (SystemClock.elapsedRealtime() >= newcomerAlarmTime) {
                            reset = true;
                            refresh();
                        } else {
                            setAlarm(newcomerAlarmTime, buildNewcomerIntent());
                        }
                    }
                    if (checkInAlarmTime > 0) {
                        if (SystemClock.elapsedRealtime() >= checkInAlarmTime) {
                            if (reset) {//新人超期，签到不重置
                                checkInAlarmTime = 0;
                            } else {
                                doCheckIn();
                            }
                        } else {
                            setAlarm(checkInAlarmTime, buildCheckInIntent());
                        }
                    }
                }
            };
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
        }
        fetchSetting(data -> handleCheckInResult(activity, bridge, data));

    }

    /**
     * 激励关闭且开启feed流时，仅首次返回true并移除生命周期监听
     *
     * @param rewardType 激励状态
     * @param feedEnabled feed流状态
     * @return 是否为首次
     */
    private boolean handleFirstUnShow(boolean rewardType, boolean feedEnabled) {
        // The flag lives in the default MMKV store, so this returns true at most once for the
        // app's stored data. Removing the observer also ends background and foreground alarm
        // handling.
        if (!rewardType && feedEnabled && MMKV.defaultMMKV().decodeInt("firstUnShowCheckIn4unShowAfterNp") == 0) {
            MMKV.defaultMMKV().encode("firstUnShowCheckIn4unShowAfterNp", 1);
            if (lifecycleObserver != null)
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            return true;
        }
        return false;
    }

    public boolean isActivityInvalid() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public void refresh() {
        refreshCheckIn(null);
    }

    /**
     * Zeroing newcomerAlarmTime lets handleCheckInResult's newcomer check pass on the next fetch.
     */
    public void refreshCheckIn(CheckinSettingCallback bridge) {
        newcomerAlarmTime = 0;
        startListening(activity, bridge);
    }

    /**
     * Any mode other than 2 counts as default, including 0 before any start call.
     */
    public boolean isDefaultMode() {
        return mode != 2;
    }


    /**
     * 展示签到：开启feed流时打开feed流并预约下次签到，否则打开签到弹窗
     *
     * @param activity activity
     * @param feedEnabled feed流状态
     */
    public void showCheckIn(Activity activity, boolean feedEnabled) {
        // A caller that wants a check-in now while an alarm is pending must call cancelPending
        // first.
        RewardInfo setting = getSetting();
        if (checkInAlarmTime != 0 || setting == null) {
            return;
        }
        if (handleFirstUnShow(setting.isNpEnabled(), setting.feedEnabled)) {
            return;
        }
        // Any pending check-in alarm is dropped before a branch is chosen, so at most one is ever
        // scheduled.
        checkInAlarmTime = 0;
        cancelAlarm(buildCheckInIntent());
        if (setting.canCheckIn()) {
            if (feedEnabled) {
                ServiceManager.getConfigService().loadConfigJson(jsonObject -> {
                    if (jsonObject != null && jsonObject.optBoolean("isNativefeed")) {
                        ServiceManager.getVideoService().openNativeFeed(activity, "checkin_nativiefeed");
                    } else {
                        ServiceManager.getVideoService().showFeed(activity, "checkin_newfeed");
                    }
                });
                // With the default interval, the next check-in alarm fires 200,000 ms (3 min 20 s)
                // after the feed opens.
                checkInAlarmTime = SystemClock.elapsedRealtime() + intervalMillis / 3;
                setAlarm(checkInAlarmTime, buildCheckInIntent());
            } else {
                if (isDefaultMode()) {
                    CheckInDialog.launch(activity, false);
                } else {
                    AlternateCheckInDialog.launch(activity, false);
                }
            }
        } else {
            scheduleCheckInPopup();//重新预约弹窗
        }
        if (needReschedule) {
            needReschedule = false;
            scheduleNewcomerAlarm();
        }
    }

    /**
     * A missing setting still launches a dialog; only a setting with check-in disabled shows the
     * toast. Dialogs use the stored activity.
     */
    public void doCheckIn() {
        checkInAlarmTime = 0;
        RewardInfo data = getSetting();
        if (data != null && !data.checkInEnabled) {
            ToastHelper.showToast("暂不支持签到功能");
        } else if (isDefaultMode()) {
            CheckInDialog.launch(activity, false);
        } else {
            AlternateCheckInDialog.launch(activity, false);
        }
    }

    /**
     * Drops the check-in that is waiting for its alarm, so that the next showCheckIn shows one.
     */
    public void cancelPending() {
        checkInAlarmTime = 0;
        cancelAlarm(buildCheckInIntent());
    }

    /**
     * Arms the newcomer alarm 600,000 ms from now, replacing any earlier target.
     */
    public void scheduleNewcomerAlarm() {
        newcomerAlarmTime = SystemClock.elapsedRealtime() + intervalMillis;
        setAlarm(newcomerAlarmTime, buildNewcomerIntent());
    }

    /**
     * Acts only when a newcomer alarm is pending; the alarm is dropped and re-armed by the next
     * showCheckIn.
     */
    private void expireNewcomer() {
        if (newcomerAlarmTime > 0) {
            needReschedule = true;
            newcomerAlarmTime = 0;
            cancelAlarm(buildNewcomerIntent());
        }
    }

    /**
     * The alarm is cleared first and set again only when auto popup is enabled and one branch
     * below applies; with cycleDays of 7 or more and no remaining count, nothing is scheduled.
     */
    public void scheduleCheckInPopup() {
        RewardInfo data = getSetting();
        cancelAlarm(buildCheckInIntent());
        checkInAlarmTime = 0;
        if (data != null) {
            if (data.autoPopupEnabled) {
                // Example: delaySeconds 60 gives 60,000 ms, below 600,000, so the delay becomes
                // 600,000 ms.
                long delay = data.delaySeconds * 1000;
                if (delay < intervalMillis) {
                    delay = intervalMillis;
                }
                if (data.cycleDays < 7 && data.remainingCount <= 0) {
                    // Wall-clock time is used only for the span to the end of today; the target
                    // itself is on elapsed realtime. Example: with about 14,400,000 ms left today,
                    // that span replaces 600,000 ms.
                    long spareTime = DateUtils2.getTodayEndMillis() - System.currentTimeMillis();
                    // 取今天剩余时间与间隔中较大者
                    if (spareTime > delay) {
                        delay = spareTime;
                    }
                    checkInAlarmTime = SystemClock.elapsedRealtime() + delay;
                    setAlarm(checkInAlarmTime, buildCheckInIntent());
                } else if (data.remainingCount > 0) {
                    checkInAlarmTime = SystemClock.elapsedRealtime() + delay;
                    setAlarm(checkInAlarmTime, buildCheckInIntent());
                }
            }
        }
    }

    /**
     * The flag is set before the request, so a denied permission does not bring the popup back;
     * whatever the result, retryCheckIn goes on to showCheckIn.
     */
    public void showPopup(Activity activity) {
        newcomerPopupShown = true;
        PermissionHelper.getInstance().requestPermission(activity, (isSuccess, grantedCount, failCount) -> retryCheckIn(activity, isSuccess, grantedCount, failCount));
    }

    private void cancelAlarm(PendingIntent intent) {
        // No-op without a valid stored activity or intent.
        if (!isActivityInvalid() && intent != null) {
            ((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).cancel(intent);
        }
    }

    /**
     * The permission results are ignored; feed state comes from the current setting and is false
     * when there is none.
     */
    private void retryCheckIn(Activity activity, boolean isSuccess, int grantedCount, String failCount) {
        showCheckIn(activity, getInstance().getSetting() != null && getInstance().getSetting().feedEnabled);
    }

    /**
     * Priority: the newcomer screen when np is enabled and no newcomer alarm is still ahead, then
     * the one-time permission popup, then the automatic check-in. handleFirstUnShow runs first in
     * the condition, so its MMKV write happens even when check-in is disabled.
     */
    private void handleCheckInResult(Activity activity, CheckinSettingCallback bridge, RewardInfo data) {
        if (data != null) {
            if (data.isNpEnabled() && (newcomerAlarmTime == 0 || SystemClock.elapsedRealtime() >= newcomerAlarmTime)) {
                Intent intent = new Intent(activity, NewcomerRewardDialog.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
            } else if (data.popupEnabled && !newcomerPopupShown) {
                showPopup(activity);
            } else {
                if (!handleFirstUnShow(data.isNpEnabled(), data.feedEnabled)
                        && data.checkInEnabled && data.autoPopupEnabled
                        && (checkInAlarmTime == 0 || SystemClock.elapsedRealtime() >= checkInAlarmTime)) {
                    if (data.remainingCount > 0) {
                        if (data.delaySeconds <= 0) {
                            if (isDefaultMode()) {
                                CheckInDialog.launch(activity, true);
                            } else {
                                AlternateCheckInDialog.launch(activity, true);
                            }
                        } else {
                            // Unlike scheduleCheckInPopup, this delay is not raised to
                            // intervalMillis: delaySeconds 30 arms the alarm 30,000 ms ahead.
                            checkInAlarmTime = SystemClock.elapsedRealtime() + data.delaySeconds * 1000;
                            setAlarm(checkInAlarmTime, buildCheckInIntent());
                        }
                    } else {
                        scheduleCheckInPopup();
                    }
                }
            }
        }
        // Reached for null data too, so the callback always fires once.
        if (bridge != null) {
            bridge.onResult(data);
        }
    }

    public RewardInfo getSetting() {
        return settingData.getValue();
    }

    /**
     * ELAPSED_REALTIME alarms do not wake the device. From API 31, without exact-alarm permission,
     * the inexact set is used and the alarm may fire later than time.
     */
    private void setAlarm(long time, PendingIntent intent) {
        if (!isActivityInvalid() && intent != null) {
            AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            if (Build.VERSION.SDK_INT >= 31 && !am.canScheduleExactAlarms()) {
                am.set(AlarmManager.ELAPSED_REALTIME, time, intent);
            } else {
                am.setExact(AlarmManager.ELAPSED_REALTIME, time, intent);
            }
        }
    }

    /**
     * 停止定时器并移除生命周期监听
     */
    public void stopTimers() {
        // The stored alarm times and the observer field are kept, so startListening will not
        // register the observer again.
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        cancelAlarm(buildCheckInIntent());
        cancelAlarm(buildNewcomerIntent());
    }

    public void resumeCheckIn(Activity activity) {
        RewardInfo data = getSetting();
        // The first call with popup enabled shows the permission popup and drops any pending
        // newcomer alarm; after that it goes through showCheckIn, with feed disabled when no
        // setting exists.
        if (!newcomerPopupShown && data != null && data.popupEnabled) {
            showPopup(activity);
            expireNewcomer();
        } else {
            showCheckIn(activity, data == null ? false : data.feedEnabled);
        }
    }
}
