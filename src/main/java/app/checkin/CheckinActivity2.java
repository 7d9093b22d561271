/*
 * Shows a seven-day check-in popup that rewards the user with coins, with ad videos and feed ads
 * around each reward. onCreate binds the views, starts a rotating reward broadcast line and
 * observes the shared reward config; onConfigChanged stores each accepted config and calls
 * bindCheckinData, which draws the days, buttons, countdown and an optional auto check-in. There
 * are two check-in paths. The red-packet path runs doCheckIn, showRewardPage, loadRewardVideo and
 * then requestCheckin with checkinType 1. The normal path posts checkinType 0, opens a result
 * screen, and its doubling choice runs showVideoThenSubmit and then submitMultiple. The static
 * isShowing flag, one Handler and one CountDownTimer are shared across these steps, and most
 * outcomes end in finish.
 */
package app.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Random;

import ad.nativebind.AdConfigBuilder;
import ad.nativebind.AdUtils;
import ad.nativebind.RewardPopupConfig;
import ad.nativebind.VideoAdListener;

import app.analytics.ApiClient;
import app.analytics.NetworkCallbacks;
import app.analytics.SdkFacade;


import ads.qfq.loader.AdLoaderManager;

import app.reward.dialog.RewardResultActivity;

import app.usercenter.ApiConfig;
import app.usercenter.AppViewModel;

import app.util.AdCacheUtil;
import app.util.ScreenUtils;
import app.util.StatusBarUtils;
import app.util.TimeFormatter;
import app.support.ToastUtils2;

import app.base.api.model.RewardConfig;
import app.base.core.net.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

import ads.sdk.ui.widget.feed.container.view.AdContainerView;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import app.support.PrefsStore;

/**
 * 定时签到
 *
 */
public class CheckinActivity2 extends AppCompatActivity {

    /**
     * Its look and visibility depend on showRedPacketBtn and canCheckIn; setupNormalButton sets
     * them.
     */
    private Button normalBtn;
    private ImageButton closeButton;
    /**
     * The three day arrays run in parallel: index i is day i + 1, and bindViews fills each with
     * seven views in day order.
     */
    private ImageView[] dayBgViews;
    private LottieAnimationView[] lottieViews;
    private TextView[] dayStateViews;
    private TextView checkInInfoText;
    private ImageButton redPacketBtn;
    private LinearLayout parentLayout;
    /**
     * Passed to ad loaders and reward screens in place of this; get() can return null once the
     * activity is gone.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Copied from the config in onConfigChanged; true makes the red-packet button primary and the
     * normal button a secondary option.
     */
    private boolean showRedPacketBtn;
    private AdContainerView adContainer;
    private TextView broastText;

    /**
     * Slot used for reward-popup feed ads and the preload at the end of bindCheckinData.
     */
    private final String checkinFeedSlot = "checkin_multiple_feed";
    /**
     * Reward video slot used only by the doubling step after a normal check-in.
     */
    private final String checkinRewardSlot = "checkin_multiple_reward";
    /**
     * The pending broadcast refresh; each cycle replaces it so at most one is queued.
     */
    private Runnable ticker;
    private int delaySeconds = 0;
    /**
     * Shared by the broadcast ticker, the auto check-in and the delayed reward-video load;
     * onCloseClick and onDestroy clear everything queued on it.
     */
    private Handler handler = new Handler();
    /**
     * Static, so it spans instances: set in onCreate, cleared in onDestroy, and launch does
     * nothing while it is true.
     */
    private static boolean isShowing;
    /**
     * Pending auto check-in; removed as soon as the user taps either check-in button.
     */
    private Runnable autoCheckRunnable;
    private CountDownTimer countDownTimer;
    /**
     * False means the first config value observed may be stale, so onConfigChanged skips it once.
     */
    private boolean latestData = false;
    /**
     * Null until the first accepted config; canCheckIn, the rendering methods and reportCheckin
     * read it.
     */
    private RewardConfig rewardConfig;

    /**
     * Builds an endless pulse: scale 1.0 to 1.1 around the view centre and alpha 1.0 to 0.9, each
     * 500 ms and reversing. The AnimationSet shares one interpolator, and a null view is ignored.
     */
    public static void animScaleIn(View v) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(-1);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(-1);
        alphaAnimation.setFillAfter(true);
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(scaleAnimation);
        set.addAnimation(alphaAnimation);
        if (v != null) {
            v.startAnimation(set);
        }
    }

    /**
     * Passed to RewardResultActivity as the source tag of the popup.
     */
    private String getTagName() {
        return getClass().getSimpleName();
    }

    /**
     * 跳转入口
     */
    public static void launch(Activity activity, int requestCode) {
        // Keeps a second popup from opening over one that is still alive.
        if (isShowing) {
            return;
        }
        Intent intent = new Intent(activity, CheckinActivity2.class);
        // Marks the data as current, so onCreate skips the refresh request and the first config
        // value observed is used.
        intent.putExtra("isLatestData", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void preloadCheckinFeed(Activity activity) {
        // Uses the same "checkin_feed" slot that bindCheckinData loads into adContainer, not
        // checkinFeedSlot.
        AdCacheUtil.preloadFeed(activity, "checkin_feed");
    }

    @Override
    public void finish() {
        super.finish();
        // Removes the exit transition, matching the no-animation flag used by launch and
        // showRewardPage.
        overridePendingTransition(0, 0);
    }

    /**
     * True only with a loaded config, a countdown of 0 and at least one check-in left. Countdown 0
     * with 2 left gives true; countdown 30 or 0 left gives false.
     */
    public boolean canCheckIn() {
        return rewardConfig != null
                && rewardConfig.getCheckinCountdown() == 0
                && rewardConfig.getCheckinRemain() > 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar colour is set before super.onCreate runs.
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);
        activityRef = new WeakReference<>(this);

        // Must run before refreshBroadcast, which writes to broastText, and before any config
        // arrives.
        bindViews();
        refreshBroadcast();
        isShowing = true;
        Intent intent = getIntent();
        if (intent != null) {
            latestData = intent.getBooleanExtra("isLatestData", latestData);
        }
        // Without the launch flag, fresh task data is requested; onConfigChanged then drops the
        // older value delivered first.
        if (!latestData) {
            AppViewModel.getInstance().requestTask(null, 0);
        }
        // The observer is tied to this activity's lifecycle, and each new config redraws the whole
        // popup.
        AppViewModel.getInstance().getRewardConfig().observe(this, this::onConfigChanged);
    }

    /**
     * Builds one broadcast line. The name is a prefix plus six random lowercase letters (97 is
     * 'a', 26 letters) and a number from 100 to 998. The amount is chosen from random bands, and
     * the method reposts itself after a random delay.
     */
    private void refreshBroadcast() {
        Random random = new Random();

        String msg = "";
        String leftCode = "";
        for (int i = 0; i < 6; i++) {
            leftCode += (char) (Math.random() * 26 + 97);
        }
        leftCode += (random.nextInt(899) + 100);
        leftCode = "趣友" + leftCode;

        String value = "1";

        // chooseVal is an integer from 0 to 99, so the fractional bounds act as whole-number
        // cut-offs: 10 gives "6", 20 gives "5.25", 65 gives "2.24", and anything above 80 keeps
        // "1".
        int chooseVal = random.nextInt(100);
        if (chooseVal <= 15) {
            value = "6";
        } else if (chooseVal <= 23.75) {
            value = "5.25";
        } else if (chooseVal <= 32.5) {
            value = "4.12";
        } else if (chooseVal <= 41.25) {
            value = "3.88";
        } else if (chooseVal <= 61.25) {
            value = "2.16";
        } else if (chooseVal <= 70) {
            value = "2.24";
        } else if (chooseVal <= 80) {
            value = "1.88";
        }

        msg = "获得";

        msg = leftCode + " " + msg;
        msg += value + "元红包";

        SpannableStringBuilder builder = new SpannableStringBuilder(msg);
        // 跳过空格和"获得"两个字
        int startIndex = leftCode.length() + 3;
        int endIndex = startIndex + value.length();
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), startIndex, endIndex, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        broastText.setText(builder);

        // The next refresh comes in 2 to 5 seconds; the previous ticker is removed first so
        // refreshes never stack.
        delaySeconds = random.nextInt(4) + 2;

        if (ticker != null) {
            handler.removeCallbacks(ticker);
        }

        handler.postDelayed(ticker = () -> {
            refreshBroadcast();
        }, delaySeconds * 1000);
    }

    /**
     * The first call after a non-flagged start only sets latestData. Later null values are
     * ignored, and a config with check-in closed finishes the activity.
     */
    private void onConfigChanged(RewardConfig config) {
        if (!latestData) {
            latestData = true;
            return;
        }
        if (config == null) {
            return;
        }
        this.rewardConfig = config;
        if (!rewardConfig.isCheckinIsOpen()) {
            finish();
            return;
        }
        this.showRedPacketBtn = rewardConfig.isDisplayRPBtn();
        bindCheckinData();
    }

    /**
     * The ids are listed in day order and must stay aligned across the three arrays. The info text
     * starts hidden until refreshCountdown decides.
     */
    private void bindViews() {
        broastText = findViewById(R.id.broastTv);
        closeButton = findViewById(R.id.iv_close);
        dayBgViews = new ImageView[]{
                findViewById(R.id.iv_day1_bg),
                findViewById(R.id.iv_day2_bg),
                findViewById(R.id.iv_day3_bg),
                findViewById(R.id.iv_day4_bg),
                findViewById(R.id.iv_day5_bg),
                findViewById(R.id.iv_day6_bg),
                findViewById(R.id.iv_day7_bg)
        };
        lottieViews = new LottieAnimationView[]{
                findViewById(R.id.lv_day1),
                findViewById(R.id.lv_day2),
                findViewById(R.id.lv_day3),
                findViewById(R.id.lv_day4),
                findViewById(R.id.lv_day5),
                findViewById(R.id.lv_day6),
                findViewById(R.id.lv_day7)
        };
        dayStateViews = new TextView[]{
                findViewById(R.id.tv_day1_state),
                findViewById(R.id.tv_day2_state),
                findViewById(R.id.tv_day3_state),
                findViewById(R.id.tv_day4_state),
                findViewById(R.id.tv_day5_state),
                findViewById(R.id.tv_day6_state),
                findViewById(R.id.tv_day7_state)
        };
        checkInInfoText = findViewById(R.id.tv_check_in_info);
        checkInInfoText.setVisibility(View.GONE);
        redPacketBtn = findViewById(R.id.btn_red_packet);
        normalBtn = findViewById(R.id.btn_normal);
        adContainer = findViewById(R.id.ad_container);
        parentLayout = findViewById(R.id.ll_parent);
    }

    /**
     * Clears queued runnables and the timer so no callback touches the views afterwards, and
     * resets isShowing so launch works again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        isShowing = false;
    }

    /**
     * Fills the coin labels first, then the state of each day.
     */
    private void updateDayStates(int checkinTimes) {
        if (rewardConfig == null) {
            return;
        }
        bindCoinTexts();
        updateDayViews(checkinTimes);
    }

    /**
     * Only the first min(checkinTimes, 7) days change; later days keep their layout defaults. With
     * checkinTimes 3 and 2 check-ins left, days 1 and 2 show as claimed in grey, and day 3 turns
     * green with a looping Lottie and a "2 left" label. Day 7 uses the big drawables, and day 3
     * has its own grey background.
     */
    private void updateDayViews(int checkinTimes) {
        boolean allowCheckIn = rewardConfig.getCheckinRemain() != 0;

        int dayCount = dayStateViews.length;
        int shownDays = checkinTimes > dayCount ? dayCount : checkinTimes;

        for (int i = 0; i < shownDays; i++) {
            int day = i + 1;
            boolean isLastDay = day == dayCount;

            TextView txtView = dayStateViews[i];

            if (day == checkinTimes && allowCheckIn) {
                txtView.setBackgroundResource(isLastDay
                        ? R.drawable.ten_green_big
                        : R.drawable.tian_green_bottom);
                txtView.setText("可领" + rewardConfig.getCheckinRemain() + "次");
                // 可签到状态
                LottieAnimationView animationView = lottieViews[i];
                animationView.setVisibility(View.VISIBLE);
                animationView.playAnimation();
                animationView.setRepeatCount(-1);
            } else {
                dayBgViews[i].setBackgroundResource(day == 3
                        ? R.drawable.five_gray
                        : (isLastDay ? R.drawable.ten_gray : R.drawable.tian_dark));
                txtView.setBackgroundResource(isLastDay
                        ? R.drawable.ten_gray_big
                        : R.drawable.tian_gray_bottom);
                txtView.setText("已领取");
            }
        }
    }

    /**
     * Runs on every accepted config and again when the countdown ends. It loads the feed ad, shows
     * the close button only when the close flag is 1, and draws days, buttons and countdown. It
     * then schedules the auto check-in 5 s later, removing any earlier one, reports a display
     * event and preloads the feed slot.
     */
    private void bindCheckinData() {
        if (rewardConfig == null) {
            return;
        }
        AdLoaderManager.loadFeedIntoGroup(activityRef.get(), adContainer, "checkin_feed", null);
        closeButton.setVisibility(rewardConfig.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        closeButton.setOnClickListener(this::onCloseClick);
        updateDayStates(rewardConfig.getCheckinKeepDays());

        setupRedPacketButton();

        refreshCountdown();

        setupNormalButton();

        if (rewardConfig.isIsautocheckin()) {
            // 自动点击签到
            if (autoCheckRunnable != null) {
                handler.removeCallbacks(autoCheckRunnable);
            }

            handler.postDelayed(autoCheckRunnable = () -> {
                onAutoCheckin();
            }, 5000L);
        }

        reportCheckin(0, "签到弹窗展示");

        AdCacheUtil.preloadFeed(activityRef.get(), checkinFeedSlot);

    }

    /**
     * When check-in is off, the button is hidden. Beside a red-packet button it becomes a plain
     * text option, shown only when canCheckIn, with the coin amount when positive and a 2 dp top
     * margin. Alone, it is the main button: it pulses when check-in is possible, otherwise it gets
     * the "more" background, with an 18 dp margin and no text.
     */
    private void setupNormalButton() {
        if (!rewardConfig.isIscheckin()) {
            normalBtn.setVisibility(View.GONE);
            return;
        }
        if (showRedPacketBtn) {
            if (!canCheckIn()) {
                normalBtn.setVisibility(View.GONE);
            } else {
                normalBtn.setBackground(null);
                if (rewardConfig.getCheckinFromGeneral() > 0) {
                    normalBtn.setText("普通签到(" + rewardConfig.getCheckinFromGeneral() + "金币)");
                } else {
                    normalBtn.setText("普通签到");
                }
                normalBtn.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalBtn.getLayoutParams();
                layoutParams.topMargin = ScreenUtils.dpToPx(this, 2);
                normalBtn.setLayoutParams(layoutParams);
            }
        } else {
            if (!canCheckIn()) {
                normalBtn.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(normalBtn);
                normalBtn.setBackgroundResource(R.drawable.normal_btn);
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalBtn.getLayoutParams();
            layoutParams.topMargin = ScreenUtils.dpToPx(this, 18);
            normalBtn.setLayoutParams(layoutParams);
            normalBtn.setVisibility(View.VISIBLE);
            normalBtn.setText(null);
        }

        QfqFunctionUtil.setClickEvent(normalBtn, this::onNormalCheckinClick);
    }

    /**
     * When check-in is not possible, the info line shows either a come-back-tomorrow note (none
     * left) or a live countdown. A countdown of 90 starts a 90000 ms timer ticking each second. On
     * finish the countdown is set to 0 and the popup is redrawn, which enables check-in if some
     * remain.
     */
    private void refreshCountdown() {
        boolean allowCheckIn = canCheckIn();
        if (!allowCheckIn) {
            // 显示倒计时和下次签到时间
            checkInInfoText.setVisibility(View.VISIBLE);
            boolean lastDay = rewardConfig.getCheckinRemain() == 0;
            if (lastDay) {
                checkInInfoText.setText("明日再来吧");
            } else {
                checkInInfoText.setText("距离下次签到：" + TimeFormatter.getInstance(getApplicationContext())
                        .formatTime(rewardConfig.getCheckinCountdown()));
                if (countDownTimer != null) {
                    // Cancels the timer from an earlier redraw so two timers never write the same
                    // text.
                    countDownTimer.cancel();
                }

                countDownTimer = new CountDownTimer(rewardConfig.getCheckinCountdown() * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        checkInInfoText.setText("距离下次签到：" + TimeFormatter.getInstance(getApplicationContext()).formatTime((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        rewardConfig.setCheckinCountdown(0);
                        bindCheckinData();
                    }
                };
                countDownTimer.start();
            }

        } else {
            // 隐藏倒计时
            checkInInfoText.setVisibility(View.GONE);
        }

    }

    /**
     * Removes every queued runnable, including the broadcast and the auto check-in, before
     * reporting and closing.
     */
    private void onCloseClick(View view) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        reportCheckin(0, "关闭按钮点击");
        finish();
    }

    /**
     * With no check-in available the tap just closes; otherwise the pending auto check-in is
     * cancelled so the reward flow is not started twice.
     */
    private void onRedPacketClick(View view) {
        if (!canCheckIn()) {
            finish();
            return;
        }
        if (autoCheckRunnable != null) {
            handler.removeCallbacks(autoCheckRunnable);
        }
        if (canCheckIn()) {
            reportCheckin(0, "红包签到点击");
            doCheckIn();
        } else {
            reportCheckin(0, "赚取更多金币点击");
            finish();
        }
    }

    /**
     * When the normal button is the only button and check-in is not possible, the tap closes the
     * popup. Otherwise it marks a normal red packet in prefs, preloads the doubling video and
     * posts a normal check-in with checkinType 0.
     */
    private void onNormalCheckinClick() {
        if (!showRedPacketBtn && !canCheckIn()) {
            finish();
            return;
        }

        if (autoCheckRunnable != null) {
            handler.removeCallbacks(autoCheckRunnable);
        }
        // 普通红包的标记
        PrefsStore.putBoolean2(this, "normal_red_package", true);
        reportCheckin(0, "普通签到点击");

        AdCacheUtil.loadVideo(activityRef.get(), checkinRewardSlot);

        HttpRequest request = HttpRequest.forPost(ApiConfig.getBaseUrl(), "Home/Checkin")
                .putParam("checkinType", 0);
        HttpRequest.JsonResponseListener<JSONObject> listener = new HttpRequest.JsonResponseListener<JSONObject>(JSONObject.class) {

            @Override
            public void onFailure(String errorMsg) {
                ToastUtils2.showCharSequenceToast(getApplicationContext(), TextUtils.isEmpty(errorMsg) ? "签到失败，请稍后再试" : errorMsg);
                finish();
            }

            @Override
            public void onFinished(boolean success) {
                super.onFinished(success);
            }

            @Override
            public void onSuccess(JSONObject json) {
                // Reads the coin and the nested "mutiple" object; without it the multiple count is
                // 0 and the key is empty. The result screen gets a doubling button tagged
                // "double", and the layout is hidden instead of finishing so this activity can
                // still handle the choice.
                if (json != null) {
                    int coin = json.optInt("coin");
                    JSONObject mutiples = json.optJSONObject("mutiple");
                    int tracksNumber = mutiples != null ? mutiples.optInt("mutiple") : 0;
                    String key = mutiples != null ? mutiples.optString("key") : "";
                    reportCheckin(coin, "签到成功");
                    Activity activity = activityRef.get();
                    RewardPopupConfig params = new RewardPopupConfig()
                            .setTitle("获得奖励")
                            .setRewardCount(coin)
                            .setAdCode(checkinFeedSlot)
                            .setCoinDesc(String.format("%d≈%.2f元", AppViewModel.getInstance().getCoins(), AppViewModel.getInstance().getCashValue()))
                            .setTopButtonText("奖励翻倍")
                            .setMultipleCount(tracksNumber)
                            .setTopButtonData("double")
                            .setVideo(true)
                            .setNoCache(true);

                    RewardResultActivity.startWithFrom(activity, params, getTagName(), from -> {
                        handleDoubleResult(key, coin, from);
                    });
                    MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                    if (parentLayout != null) {
                        parentLayout.setVisibility(View.INVISIBLE);
                    }
                } else {
                    ToastUtils2.showCharSequenceToast(getApplicationContext(), "签到失败，请稍后再试");
                    finish();
                }
            }

            // "double" plays the doubling video and then submits the key; any other source closes
            // the popup.
            private void handleDoubleResult(String key, int coin, String from) {
                if ("double".equals(from)) {
                    // 去奖励翻倍
                    showVideoThenSubmit(key, checkinRewardSlot, checkinFeedSlot);
                    reportCheckin(coin, "普通签到-翻倍奖励点击");

                } else {
                    finish();
                }
            }
        };

        request.execute(listener);
    }

    /**
     * The reward page is opened through QfqFunctionUtil.throttle under a fixed key with a 2000 ms
     * window. The content is hidden at once, while the activity stays alive for the video and
     * request callbacks.
     */
    private void doCheckIn() {
        QfqFunctionUtil.throttle("doCheckInPacket", this::showRewardPage, 2000);
        if (parentLayout != null) {
            parentLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reads the live config value, not the field. It starts loading the video now and shows it 2 s
     * later through loadRewardVideo, then opens VideoRewardActivity with a text of the expected
     * reward.
     */
    private void showRewardPage() {
        RewardConfig config = AppViewModel.getInstance().getRewardConfig().getValue();
        if (config == null) {
            return;
        }
        AdCacheUtil.loadVideo(activityRef.get(), "checkin_RP_reward");
        handler.postDelayed(this::loadRewardVideo, 2000L);

        String expectGet = "";
        int checkinKeepDays = config.getCheckinKeepDays();
        // Keep days 4 and 7 use fixed texts. Otherwise the coin list entry at index keepDays is
        // used, which is the next day since index 0 is day 1. With keepDays 2 and a list of 10,
        // 20, 30 and more, this gives 30 coins; a missing or zero entry falls back to the 1-yuan
        // text.
        switch (checkinKeepDays) {
            case 4:
                expectGet = "最高5元";
                break;
            case 7:
                expectGet = "最高15元";
                break;
            default:
                int checkinCoin = 0;

                if (config.getCheckinCoinList() != null && config.getCheckinCoinList().size() > checkinKeepDays) {
                    checkinCoin = config.getCheckinCoinList().get(checkinKeepDays);
                }
                if (checkinCoin > 0) {
                    expectGet = String.format("最高%d金币", checkinCoin);
                } else {
                    expectGet = "最高1元";
                }
        }

        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", expectGet);
        startActivity(intent);
    }

    /**
     * A successful video submits the multiple code; a failure closes the popup. Showing the video
     * also preloads the feed ad for the result popup.
     */
    private void showVideoThenSubmit(String code, String videoCodeId, String feedCodeId) {
        AdLoaderManager.loadRewardedVideo(activityRef.get(),
                new AdConfigBuilder().setSlotId(videoCodeId).setAutoCache(false),
                new VideoAdListener() {
                    @Override
                    public void onResponse(boolean success, String data) {
                        if (success) {
                            submitMultiple(code, feedCodeId);
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onVideoShow() {
                        AdCacheUtil.preloadFeed(activityRef.get(), feedCodeId);
                    }

                    @Override
                    public void onVideoSkip() {
                        AdUtils.registerCallback(this);
                    }
                });
    }

    /**
     * A JSONException on the code is only logged. The result popup opens only when status is 0 and
     * the coin is above 0. A missing "ext" or its "coin" field throws, which is caught, so no
     * popup appears, but finally still closes the activity.
     */
    private void submitMultiple(String code, String feedCodeId) {
        JSONObject param = new JSONObject();
        try {
            param.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.getInstance().post(ApiConfig.getBaseUrl(), "Charge/MultipleDo", param, new NetworkCallbacks.ApiCallback() {
            @Override
            public void onErrorResponse(String errorMsg) {
                finish();
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                if (jsonObject == null) {
                    finish();
                    return;
                }

                int status = jsonObject.optInt("status");
                JSONObject model = jsonObject.optJSONObject("model");
                int coin = 0;
                if (model != null) {
                    coin = model.optInt("coin");
                }
                if (status == 0 && model != null && coin > 0) {
                    try {
                        JSONObject ext = jsonObject.optJSONObject("ext");
                        Activity activity = activityRef.get();
                        RewardPopupConfig params = new RewardPopupConfig()
                                .setTitle("获得奖励")
                                .setRewardCount(coin)
                                .setAdCode(feedCodeId)
                                .setCoinDesc(String.format("%d≈%.2f元", ext.getInt("coin"), ext.optDouble("cash")))
                                .setNoCache(true);
                        RewardResultActivity.start(activity, params);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Posted from bindCheckinData after its null check, so rewardConfig is set. A zero countdown
     * starts the red-packet flow; otherwise the tap is only reported.
     */
    private void onAutoCheckin() {
        if (rewardConfig.getCheckinCountdown() == 0) {
            reportCheckin(0, "红包签到点击");
            doCheckIn();
        } else {
            reportCheckin(0, "赚取更多金币点击");
        }
    }

    /**
     * Works only with exactly seven entries. It writes days 1, 2, 4, 5 and 6 from indices 0, 1, 3,
     * 4 and 5; days 3 and 7 keep their layout text.
     */
    private void bindCoinTexts() {
        if (rewardConfig.getCheckinCoinList() == null || rewardConfig.getCheckinCoinList().size() != 7) {
            return;
        }
        setTextById(R.id.tv_day1_coin, String.valueOf(rewardConfig.getCheckinCoinList().get(0)));
        setTextById(R.id.tv_day2_coin, String.valueOf(rewardConfig.getCheckinCoinList().get(1)));
        setTextById(R.id.tv_day4_coin, String.valueOf(rewardConfig.getCheckinCoinList().get(3)));
        setTextById(R.id.tv_day5_coin, String.valueOf(rewardConfig.getCheckinCoinList().get(4)));
        setTextById(R.id.tv_day6_coin, String.valueOf(rewardConfig.getCheckinCoinList().get(5)));
    }


    /**
     * Needs rewardConfig to be set, as it is for every caller. The coin field is added only when
     * non-zero and the event name only when non-empty. The window type depends on the countdown
     * alone.
     */
    private void reportCheckin(int checkinCoin, String checkinEvent) {
        // 上报事件
        QfqStatistics event = QfqStatistics.create("checkinWindows")
                // checkin_times
                .params("checkin_times", rewardConfig.getCheckinTimes())
                // continuous_checkin_days
                .params("continuous_checkin_days", rewardConfig.getCheckinKeepDays())
                // account_coins
                .params("account_coins", AppViewModel.getInstance().getCoins())
                // windows_type
                .params("windows_type", rewardConfig.getCheckinCountdown() == 0 ? "可签到" : "不可签到");
        if (checkinCoin != 0) {
            event.params("checkin_goldearned_number", checkinCoin);
        }
        if (!TextUtils.isEmpty(checkinEvent)) {
            event.params("checkin_event", checkinEvent);
        }
        event.send();
    }


    /**
     * A successful video hands its id to requestCheckin; a failure closes the popup. Showing the
     * video preloads the result feed ad.
     */
    private void loadRewardVideo() {
        AdLoaderManager.loadRewardedVideo(activityRef.get(),
                new AdConfigBuilder().setSlotId("checkin_RP_reward").setAutoCache(false),
                new VideoAdListener() {
                    @Override
                    public void onResponse(boolean success, String transid) {
                        if (success) {
                            requestCheckin(transid);
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onVideoShow() {
                        AdCacheUtil.preloadFeed(activityRef.get(), checkinFeedSlot);
                    }

                    @Override
                    public void onVideoSkip() {
                        AdUtils.registerCallback(this);
                    }
                });
    }

    /**
     * Posts a red-packet check-in with checkinType 1. The ad fields are sent only with a non-empty
     * id, with type 4 and the load count for that type. Success and failure both end in finish,
     * after the result screen or a toast.
     */
    private void requestCheckin(String transid) {

        HttpRequest request = HttpRequest.forPost(ApiConfig.getBaseUrl(), "Home/Checkin")
                .putParam("checkinType", 1);
        if (!TextUtils.isEmpty(transid)) {
            request.putParam("adcode", transid);
            request.putParam("adtype", 4);
            request.putParam("tadc", SdkFacade.getVideoLoadCount(4));
        }
        request.execute(new HttpRequest.JsonResponseListener<JSONObject>(JSONObject.class) {

            @Override
            public void onFailure(String errorMsg) {
                ToastUtils2.showCharSequenceToast(getApplicationContext(), TextUtils.isEmpty(errorMsg) ? "签到失败，请稍后再试" : errorMsg);
                finish();
            }

            @Override
            public void onSuccess(JSONObject json) {
                if (json != null) {
                    int coin = json.optInt("coin");
                    reportCheckin(coin, "签到成功");
                    Activity activity = activityRef.get();
                    RewardPopupConfig params = new RewardPopupConfig()
                            .setRewardCount(coin)
                            .setAdCode(checkinFeedSlot)
                            .setCoinDesc(String.format("%d≈%.2f元", AppViewModel.getInstance().getCoins(), AppViewModel.getInstance().getCashValue()))
                            .setNoCache(true);
                    RewardResultActivity.start(activity, params);
                } else {
                    ToastUtils2.showCharSequenceToast(getApplicationContext(), "签到失败，请稍后再试");
                }
                finish();
            }
        });
    }

    /**
     * Hidden when the config turns it off. Otherwise it pulses with the red background when
     * check-in is possible, or shows the "more" background. The click listener is set in every
     * case.
     */
    private void setupRedPacketButton() {
        if (showRedPacketBtn) {
            if (!canCheckIn()) {
                redPacketBtn.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(redPacketBtn);
                redPacketBtn.setBackgroundResource(R.drawable.sign_red_btn_bg);
            }
        } else {
            redPacketBtn.setVisibility(View.GONE);
        }
        redPacketBtn.setOnClickListener(this::onRedPacketClick);

    }

    /**
     * Looks the view up on each call and returns it after setting the text.
     */
    private TextView setTextById(@IdRes int id, CharSequence text) {
        TextView view = findViewById(id);
        view.setText(text);
        return view;
    }
}
