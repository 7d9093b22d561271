/*
 * Runs a seven-day newcomer check-in popup that subclasses draw through the abstract day, view,
 * state and result hooks. initData either binds the setting the manager already holds or fetches
 * it, and bindCheckinData checks it, stores it in checkinData, logs the display, fills the day
 * views, starts the feed ad and refreshes the views. doCheckin posts the check-in and passes the
 * JSON result to onCheckinResult. Closing and failed check-ins call releaseLock before finishing,
 * and finish clears the static active flag. The back key is swallowed, so the screen is left only
 * through these paths.
 */
package app.checkin.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import plib.core.tt.advert.PubFeedAdView;
import plib.core.tt.advert.PubNativeFeedAdView;

import reward.RewardInfo;

import ads.AdEvents;

import app.service.ApiCallbackHelper;
import app.service.ApiService;
import app.service.ServiceManager;

import app.util3.HttpRequestBuilder;
import app.util3.ToastHelper;

import app.popup.PopupBuilder;

import callback.CloseCallback;

import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.module.base.ui.activity.BaseActivity2;
import newcomer.checkin.NewcomerCheckInManager;

public abstract class CheckinActivity extends BaseActivity2 {
    /**
     * Static, so it is shared by all instances: onCreate sets it and finish clears it.
     */
    public static boolean active;
    /**
     * Set when a feed ad reports it was shown while adEnabled is on, or at once when the rule
     * skips the feed ad.
     */
    public boolean adShown;
    /**
     * Not assigned here; cancelTimers stops it if a subclass starts one.
     */
    public CountDownTimer countDownTimer;
    public final String logTag = "NewcomerCheckInTag";

    /**
     * Assigned only after bindCheckinData has checked the data, so reportCheckin and initDayViews
     * must not run before then.
     */
    public RewardInfo checkinData;
    public View[] dayViews;
    public Runnable delayedTask;
    public boolean loaded;
    public boolean pending;
    public int retryCount;

    /**
     * Receives the config JSON, which may be null; a null config or a false isNativefeed selects
     * the standard feed view. refreshState runs right after the load starts, not when an ad later
     * shows.
     */
    private void loadFeedAd(JSONObject feedConfig) {
        // With the rule enabled no feed ad is loaded and the ad counts as shown.
        if (!NewcomerCheckInManager.getInstance().getRule().ignoreCheckinNewfeed) {
            if (feedConfig != null && feedConfig.optBoolean("isNativefeed")) {
                PubNativeFeedAdView nativeFeedAdView = (PubNativeFeedAdView) findViewById(R.id.qfq_native_feed);
                if (nativeFeedAdView != null) {
                    nativeFeedAdView.setListener(new AdEvents.AdShowListener() {
                        @Override
                        public <T> void onAdShow(T t) {
                            CheckinActivity checkinActivity = CheckinActivity.this;
                            // The native feed counts as shown only when the check-in data allows
                            // ads.
                            if (checkinActivity.checkinData.adEnabled) {
                                checkinActivity.adShown = true;
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            // A failed native ad is hidden instead of leaving an empty slot.
                            nativeFeedAdView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdClicked() {
                            AdEvents.AdShowListener.super.onAdClicked();
                        }

                        @Override
                        public void onAdShow(int code, String message) {
                            AdEvents.AdShowListener.super.onAdShow(code, message);
                        }

                        @Override
                        public void onDislike() {
                            AdEvents.AdShowListener.super.onDislike();
                        }
                    });
                    nativeFeedAdView.bindMainImage();
                }
            } else {
                PubFeedAdView feedAdView = (PubFeedAdView) findViewById(R.id.qfq_feed);
                if (feedAdView != null) {
                    // Without adEnabled the standard feed still loads and shows, but no listener
                    // is attached, so adShown stays false.
                    if (this.checkinData.adEnabled) {
                        feedAdView.setListener(new AdEvents.AdLoadListener() {
                            @Override
                            public void onAdShow() {
                                CheckinActivity.this.adShown = true;
                            }

                            @Override
                            public void onAdClicked() {
                                AdEvents.AdLoadListener.super.onAdClicked();
                            }

                            @Override
                            public void onError(int code, String message) {
                                AdEvents.AdLoadListener.super.onError(code, message);
                            }
                        });
                    }
                    feedAdView.setVisibility(View.VISIBLE);
                    feedAdView.loadAd();
                }
            }
        } else {
            this.adShown = true;
        }
        refreshState();
    }

    private void bindCheckinData(RewardInfo data) {
        // Valid data must carry a reward for each of the seven days.
        if (data == null || !data.valid || data.dayRewards == null || data.dayRewards.size() != 7) {
            ToastHelper.showToast("获取签到数据失败");
            finish();
        } else {
            // This must come before reportCheckin and initDayViews, because both read checkinData.
            this.checkinData = data;
            if (this.checkinData.shouldShowClose()) {
                ImageView closeButton = (ImageView) findViewById(R.id.iv_close);
                QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClick());
                // The close button shows 3 seconds later; cancelTimers removes this post if the
                // screen closes first.
                this.handler.postDelayed(() -> closeButton.setVisibility(View.VISIBLE), 3000L);
            }
            reportCheckin(0, "签到弹窗展示");
            initDayViews();
            ServiceManager.getConfigService().loadConfigJson(this::loadFeedAd);
            refreshViews();
        }
    }

    /**
     * Timers are cancelled first, so the delayed close-button post and any countdown cannot fire
     * during the interaction. closeWindow is passed as the close callback, so the screen exits
     * only when the interaction ends.
     */
    private void onCloseClick() {
        cancelTimers();
        ServiceManager.getAdService().showFullScreenInteraction(new PopupBuilder(activityRef.get()).setPrimaryText("checkin_close_newinteraction"),
                new CloseCallback(this::closeWindow));
        reportCheckin(0, "关闭按钮点击");
    }

    /**
     * The flag is ignored; the popup is rescheduled and then the screen finishes.
     */
    private void exitCheckin(boolean loadFeed) {
        releaseLock();
        finish();
    }

    public void closeWindow(boolean loadFeed) {
        exitCheckin(loadFeed);
    }

    private void onCheckinDataLoaded(RewardInfo data) {
        bindCheckinData(data);
    }

    private void cancelTimers() {
        if (this.handler != null) {
            // A null token clears every pending post on this handler, not just one task.
            this.handler.removeCallbacksAndMessages(null);
        }
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
    }

    @Override
    public void finish() {
        active = false;
        super.finish();
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        active = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        cancelTimers();
        super.onDestroy();
    }

    /**
     * Left empty on purpose, together with onKeyDown returning true for BACK, so the back key
     * cannot dismiss the popup.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getStatusBarMode() {
        return 0;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    // Formats as mm:ss; above one hour only the remainder of the hour is shown.
    public String formatTime(int seconds) {
        // Worked values: 3725 gives "02:05", 3630 gives "00:30", 7200 gives "00:00", and exactly
        // 3600 takes the else branch and gives "60:00".
        int sec = seconds % 3600;
        int minute = 0;
        if (seconds > 3600) {
            if (sec != 0) {
                if (sec >= 60) {
                    minute = sec / 60;
                    sec = sec % 60;
                }
            } else {
                sec = 0;
            }
        } else {
            minute = seconds / 60;
            sec = seconds % 60;
        }

        // Values below 10 get a leading zero; larger ones are boxed so the expression stays an
        // Object for concatenation.
        return (minute < 10 ? "0" + minute : Integer.valueOf(minute)) + ":" + (sec < 10 ? "0" + sec : Integer.valueOf(sec));
    }

    /**
     * Reads checkinData, so it is valid only after binding. A zero coin count and an empty event
     * are left out of the report.
     */
    public void reportCheckin(int goldEarned, String event) {
        QfqStatistics builder = QfqStatistics.create("checkinWindows")
                .params("checkin_times", this.checkinData.checkinTimes)
                .params("continuous_checkin_days", this.checkinData.continuousDays)
                .params("account_coins", ServiceManager.getAccountService().getCoins())
                .params("windows_type", this.checkinData.canCheckIn() ? "可签到" : "不可签到");
        if (goldEarned != 0) {
            builder.params("checkin_goldearned_number", goldEarned);
        }
        if (!TextUtils.isEmpty(event)) {
            builder.params("checkin_event", event);
        }
        builder.send();
    }

    /**
     * Asks the manager to schedule the next check-in popup; it is called on the close path and on
     * both failure paths of doCheckin.
     */
    public void releaseLock() {
        NewcomerCheckInManager.getInstance().scheduleCheckInPopup();
    }

    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        // A missing intent or extra counts as false, so the setting is fetched instead.
        boolean isLatestData = getIntent() != null && getIntent().getBooleanExtra("isLatestData", false);
        if (isLatestData) {
            bindCheckinData(NewcomerCheckInManager.getInstance().getSetting());
        } else {
            NewcomerCheckInManager.getInstance().fetchSetting(data -> onCheckinDataLoaded(data));
        }
    }

    public void requestCheckin() {
        doCheckin(true, false, null);
    }

    /**
     * The ad parameters are sent only with a non-empty tadc: adtype is 5 when closeAfter is set,
     * otherwise 4, and the same type is encoded into tadc. checkinType is 0 with ads enabled and 1
     * otherwise; requestCheckin sends only checkinType 0.
     */
    public void doCheckin(boolean adEnabled, boolean closeAfter, String tadc) {
        HttpRequestBuilder builder = HttpRequestBuilder.postTo(ServiceManager.getThirdPartyService().getBaseUrl(), "Home/Checkin");
        if (!TextUtils.isEmpty(tadc)) {
            builder.putParam("adcode", tadc);
            int adType = closeAfter ? 5 : 4;
            builder.putParam("adtype", adType);
            int pushLocation = ServiceManager.getAppInfoService().encodeTadc(adType);
            builder.putParam("tadc", pushLocation);
        }
        builder.putParam("checkinType", adEnabled ? 0 : 1);
        builder.send(new ApiService.ApiCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject t) {
                // A null body is treated like an error. A missing coin field reads as 0 and is
                // then left out of the report.
                if (t != null) {
                    int coin = t.optInt("coin");
                    CheckinActivity.this.reportCheckin(coin, "签到成功");
                    // adEnabled is passed through as isRequestCheckIn.
                    CheckinActivity.this.onCheckinResult(adEnabled, t);
                    return;
                }
                ToastHelper.showToast("签到失败，请稍后再试");
                CheckinActivity.this.releaseLock();
                CheckinActivity.this.finish();
            }

            @Override
            public void onError(String errorMsg) {
                CheckinActivity.this.releaseLock();
                ToastHelper.showToast(TextUtils.isEmpty(errorMsg) ? "签到失败，请稍后再试" : errorMsg);
                CheckinActivity.this.finish();
            }

            @Override
            public void onExtResponse(JSONObject response) {
                ApiCallbackHelper.notifyExtResponse(this, response);
            }

            @Override
            public void onFinish(boolean success) {
            }
        });
    }

    public abstract void onCheckinResult(boolean isRequestCheckIn, JSONObject t);

    /**
     * Days 1 to 7 map to dayRewards indexes 0 to 6; bindCheckinData guarantees exactly seven
     * entries.
     */
    public void initDayViews() {
        View[] dayViews = new View[]{
                findViewById(R.id.ll_day1), findViewById(R.id.ll_day2), findViewById(R.id.ll_day3), findViewById(R.id.ll_day4),
                findViewById(R.id.ll_day5), findViewById(R.id.ll_day6), findViewById(R.id.ll_day7)
        };
        this.dayViews = dayViews;
        for (int day = 1; day <= dayViews.length; day++) {
            setDayReward(day, this.checkinData.dayRewards.get(day - 1).intValue());
        }
    }

    public abstract void setDayReward(int day, int reward);

    public abstract void refreshViews();

    public abstract void refreshState();

}
