/*
 * Presents the newcomer gift screen: it shows the gift amount, runs an optional countdown, loads a
 * feed ad and turns a tap on the countdown button, or the countdown's own end, into the reward
 * flow. playVideo either claims the reward at once or opens a short interstitial screen and then a
 * reward ad. requestReward then posts to the server, opens the result screen and closes this one.
 * The countdown and the delayed close icon share the activity handler, which loadAd and
 * onCloseClicked clear before moving on. Failure and close paths go through onRewardFinished,
 * which resumes the check-in manager.
 */
package app.checkin.result;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import plib.core.tt.advert.PubFeedAdView;
import plib.core.tt.advert.PubNativeFeedAdView;

import reward.RewardInfo;


import app.service.ApiCallbackHelper;
import app.service.ApiService;
import app.service.ServiceManager;

import app.util3.HttpRequestBuilder;
import app.util3.NumberFormatUtils;
import app.util3.ToastHelper;

import app.popup.PopupBuilder;

import callback.CloseCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.module.base.ui.activity.BaseActivity2;
import newcomer.checkin.NewcomerCheckInManager;
import app.checkin.dialog.NewcomerRewardResultActivity;
import app.checkin.VideoRewardActivity;
import ads.AdEvents;
import android.util.Base64;
import app.support.PrefsStore;

public class NewcomerRewardDialog extends BaseActivity2 {
    /**
     * Assigned only when the setting allows closing and null otherwise, which is why playVideo
     * checks it before hiding it.
     */
    private ImageView closeButton;

    private LinearLayout countdownLayout;
    private int remainingSeconds;
    /**
     * Set once a feed ad has shown, or straight away when feed ads are disabled. The countdown
     * reads it to stop early and start the reward flow.
     */
    private boolean adShown;

    /**
     * True on the first opening as recorded in MMKV; it is sent with every analytics event from
     * trackShow.
     */
    private boolean firstShow;

    private RewardInfo rewardInfo;
    @Override
    public int getStatusBarMode() {
        return 0;
    }
    @Override
    public boolean isFullScreen() {
        return true;
    }
    @Override
    public int getLayoutId() {
        // The default mode picks the v1 layout. Both layouts must contain every view id looked up
        // in initData.
        return NewcomerCheckInManager.getInstance().isDefaultMode()? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1: R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }
    /** 埋点：新人礼弹窗事件 */
    private void trackShow(int goldNumber,String npEvent) {
        traceTime(-2268710214427624212L);
        // Each event carries the gift amount, whether this was the first showing, and a label
        // naming what happened.
        QfqStatistics.create("npWindows")
                .params("gold_number", goldNumber)
                .params("first_time", firstShow)
                .params("np_event",npEvent)
                .send();
        traceStep("ynsecxc",1995912420,0.75795573F);
    }

    /**
     * These helpers return constants and change no state. Their calls elsewhere, including
     * setLoading despite its name, do not alter behaviour.
     */
    public static void traceTime(long value) { }
    public static boolean traceEvent(String value) { return true; }
    public static boolean setLoading(boolean value) { return true; }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rewardInfo = NewcomerCheckInManager.getInstance().getSetting();
        traceTime(-7643338898480696514L);
        // Without the newcomer setting nothing can be shown, so the screen closes right after the
        // toast.
        if (rewardInfo == null) {
            ToastHelper.showToast("数据初始化中");
            finish();
            return;
        }

        traceTime(-8699864630645569318L);
        final int goldCount = rewardInfo.goldNumber;
        // Defaults to true when the key is absent and is then written as false, so every later
        // opening reports first_time as false.
        firstShow= MMKV.defaultMMKV().decodeBool("is_first_show_newcomer_reward_dialog", true);
        if (firstShow) {
            MMKV.defaultMMKV().encode("is_first_show_newcomer_reward_dialog", false);
        }

        // 上报：弹窗展示
        traceTime(7903913568120929165L);
        trackShow(goldCount,"新人礼弹窗展示");


        float displayValue;
        String displayText;
        String displayUnit;
        // Amounts above 10,000 coins are shown in yuan with one decimal: 25,000 becomes "2.5" 元.
        // An amount of 10,000 or less stays in coins, so 800 shows "800" 金币. The float value and
        // unit are reused for the interstitial and result screens.
        if (goldCount > 10_000) {
            traceTime(-690706041086056286L);
            displayValue = goldCount / 10_000f;
            displayText = String.format(Locale.getDefault(), "%.1f", displayValue);
            displayUnit = "元";
        } else {
            traceTime(-2414965478069257400L);
            displayValue =  (float)goldCount;
            displayText = String.format(Locale.getDefault(), "%d", goldCount);
            displayUnit = "金币";
        }
        final float finalDisplayValue = displayValue;
        final String finalDisplayUnit = displayUnit;

        traceStep("rxjvdbodq",625688801,0.63906896F);
        setTextById(R.id.tv_money, displayText);
        setTextById(R.id.tv_unit, finalDisplayUnit);

        countdownLayout = findViewById(R.id.ll_countdown);
        // A tap reports the click and starts the reward flow with the converted amount and unit.
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onCountdownClicked(goldCount, finalDisplayValue, finalDisplayUnit));
        traceTime(974672843387135777L);

        View videoIcon = findViewById(R.id.iv_countdown_video);
        // The video badge is hidden when the reward is paid directly without a video.
        videoIcon.setVisibility(rewardInfo.isDirectReward() ?
                View.GONE : View.VISIBLE);

        if (rewardInfo.hasCountdown) {
            remainingSeconds = rewardInfo.getCountdownSeconds();
            setLoading(true);
            // Each tick shows the remaining seconds and decrements. Once the count reaches zero or
            // a feed ad has shown, the tick shows the clamped count and calls loadAd, which also
            // clears the handler. With 3 seconds the button shows 3, 2, 1, then "(0s)", and the
            // reward flow starts without a tap.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (remainingSeconds <= 0 || adShown==true) {
                        traceStop(0.28017133F, 2649102225760741638L, 0.631238235063186, "cjnenjnm");
                        setTextById(R.id.tv_countdown, String.format("领取奖励(%ds)", (remainingSeconds < 0 ? 0 : remainingSeconds)));
                        loadAd(finalDisplayValue,finalDisplayUnit);
                        return;
                    }
                    setTextById(R.id.tv_countdown, String.format("领取奖励(%ds)", remainingSeconds));
                    traceTick(6991778937554460577L, -1471454549, true);
                    remainingSeconds--;
                    handler.postDelayed(this::run, 1000L);
                }

                public static void traceIdle(long value, int code, String tag, int extra) {}

                public static long traceStop(float ratio, long value, double factor, String tag) {
                    return -1408333281675040928L;
                }

                public static long traceTick(long value, int code, boolean flag) {
                    return 3941068330211379665L;
                }
            });
        } else {
            traceTime(286363233717795908L);
            setTextById(R.id.tv_countdown, "领取奖励");
        }

        // The close icon appears 2 seconds after opening. loadAd and onCloseClicked clear the
        // handler, so once either runs within that time the icon stays hidden.
        if (rewardInfo.showClose) {
            closeButton = findViewById(R.id.iv_close);
            setLoading(true);
            QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClicked());
            traceStep("lphhex",-975302740,0.7131551F);
            handler.postDelayed(this::showCloseButton, 2000L);
        }

        //feed加载
        ServiceManager.getConfigService().fetchConfig(tcConfig -> {
            // Runs when the remote config arrives, so feed loading and the direct-reward extras
            // happen after initData has returned.
            JSONObject selfConfig = tcConfig;

            // When a rule disables the feed ad, adShown is set at once, so a running countdown
            // ends on its next tick.
            boolean isAd = !NewcomerCheckInManager.getInstance().getRule().ignoreNpNewfeed;
            if (isAd) {
                setLoading(true);
                // The remote isNativefeed flag chooses the native feed view over the standard one.
                // A null config falls back to the standard view.
                if (selfConfig!=null&&selfConfig.optBoolean("isNativefeed")) {
                    PubNativeFeedAdView mNativeAdView = findViewById(R.id.qfq_native_feed);
                    if(mNativeAdView!=null){
                    mNativeAdView.setListener(new AdEvents.AdShowListener() {
                        @Override
                        public <T> void onAdShow(T entity) {
                            // Only a countdown reacts to the ad showing, so adShown is set only in
                            // that mode.
                            if (rewardInfo.hasCountdown) {
                                adShown = true;
                            }
                            traceShow(1573645530, 0.08984497018395565, false, 0.6527189F);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // A failed native ad is hidden and adShown stays unchanged, so the
                            // countdown runs down to zero.
                            mNativeAdView.setVisibility(View.GONE);
                            traceError(1213675885, "obpefdrqqf", 952553405, 0.60061735F);
                        }

                        public static double sampleRatio() {
                            return 0.5132939078175925;
                        }

                        public static String traceError(int code, String tag, int extra, float ratio) {
                            return "yefsapf";
                        }

                        public static int sampleCount() {
                            return 1367896594;
                        }

                        public static float traceShow(int code, double factor, boolean flag, float ratio) {
                            return 0.9833997F;
                        }

                        public static long sampleTime(double factor, boolean flag) {
                            return -7009171492619603787L;
                        }

                        @Override
                        public void onAdClicked() {
                            AdEvents.AdShowListener.super.onAdClicked();
                        }

                        @Override
                        public void onAdShow(int code, String msg) {
                            AdEvents.AdShowListener.super.onAdShow(code, msg);
                        }

                        @Override
                        public void onDislike() {
                            AdEvents.AdShowListener.super.onDislike();
                        }
                    });
                    traceTime(9089809997688737986L);
                    mNativeAdView.bindMainImage();
                        }
                } else {
                    PubFeedAdView mFeedAdView = findViewById(R.id.qfq_feed);
                    traceStep("opo",-167340630,0.2662292F);
                    if (mFeedAdView != null) {
                        // The standard feed gets a show listener only when there is a countdown to
                        // cut short; it loads either way.
                        if (rewardInfo.hasCountdown) {
                            mFeedAdView.setListener(new AdEvents.AdLoadListener() {
                                @Override
                                public void onAdShow() {
                                    adShown = true;
                                    traceFeedShow(-3121403131762479427L, 0.4344357286842214);
                                }

                                public static int traceFeedShow(long value, double factor) {
                                    return -240253461;
                                }

                                @Override
                                public void onAdClicked() {
                                    AdEvents.AdLoadListener.super.onAdClicked();
                                }

                                @Override
                                public void onError(int code, String msg) {
                                    AdEvents.AdLoadListener.super.onError(code, msg);
                                }
                            });
                        }
                        mFeedAdView.setVisibility(View.VISIBLE);
                        traceStep("hwvebvet",2124830124,0.2844944F);
                        mFeedAdView.loadAd();
                    }
                }
            } else {
                adShown = true;
            }
            traceStep("dmtea",1488780476,0.47511572F);
            // A direct reward shows an extra ad right away. It is either a feed gated by an A/B
            // option read from app metadata or, if a rule excludes that feed, a full-screen or
            // reward video chosen by the setting.
            if (rewardInfo.isDirectReward()) {
                if (!NewcomerCheckInManager.getInstance().getRule().ignoreNpAwardFeed) {
                    final String abTestKey = "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED";
                    ServiceManager.getConfigService().requestConfig(NumberFormatUtils.readMetaInt(activityRef.get(), abTestKey), option -> onAwardResult(option));
                } else {
                    traceEvent("tnsqkemb");
                    if (rewardInfo.isFullscreen()) {
                        ServiceManager.getVideoService().showFullscreenVideo(activityRef.get(), "np_fullscreen");
                    } else {
                        ServiceManager.getVideoService().showRewardVideo(activityRef.get(), "np_reward");
                    }
                }
            }
        });
        traceStep("ecwgf",1710932932,0.38197482F);

    }

    private void playVideo(float displayValue, String displayUnit) {
        // Blocks repeat taps and hides the close icon so the flow cannot be left halfway.
        countdownLayout.setClickable(false);
        setLoading(true);
        if (closeButton != null) {
            closeButton.setVisibility(View.INVISIBLE);
        }
        // A direct reward skips the video and is claimed at once. Otherwise the interstitial
        // screen opens now and the reward ad is requested 2 seconds later.
        if (rewardInfo.isDirectReward()) {
            traceEvent("cwko");
            requestReward(true, displayValue, displayUnit);
        } else {
            handler.postDelayed(() -> showRewardAd(displayValue, displayUnit), 2000L);
            setLoading(false);
            Intent intent = new Intent(this, VideoRewardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // The format always keeps one decimal, so 2.5 yuan shows "+2.5元" and 800 coins show
            // "+800.0金币".
            intent.putExtra("data", String.format(Locale.getDefault(), "+%.1f%s", displayValue, displayUnit));
            startActivity(intent);
        }

        traceEvent("ngqkqxsfkl");
    }


    private void loadAd(float displayValue, String displayUnit) {
        // Clearing every handler callback stops the countdown and any pending close-icon reveal
        // before the flow starts.
        handler.removeCallbacksAndMessages(null);
        traceTime(-8119794887907748682L);
        // Taps and the countdown's automatic call both go through the same throttle key with an
        // 800 ms window.
        QfqFunctionUtil.throttle("newcomer_load_video", () -> playVideo(displayValue,displayUnit), 800L);
        traceEvent("bktiqyk");
    }
    private void requestReward(boolean isVideo, float displayValue, String displayUnit) {
        // The feed choice is requested alongside the reward claim and does not wait for it.
        ServiceManager.getConfigService().fetchConfig(recodConfig -> {
            onConfigFetched(recodConfig);
        });
        if (isVideo) {
            traceEvent("usht");
            // Claims the reward on the server. Success opens the result screen with the displayed
            // amount and unit, and onFinish closes this dialog.
            HttpRequestBuilder.postTo(ServiceManager.getThirdPartyService().getBaseUrl(), "Home/DoFirst")
                    .send(new ApiService.ApiCallback<JSONObject>() {
                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }

                        @Override
                        public void onSuccess(JSONObject respone) {
                            Intent intent;
                            if (NewcomerCheckInManager.getInstance().isDefaultMode()) {
                                traceResult(0.7572966F);
                                intent = new Intent(activityRef.get(), NewcomerRewardResultActivity.class);
                            } else {
                                intent = new Intent(activityRef.get(), NewcomerRewardResultActivity.class);
                            }
                            intent.putExtra("coin", String.format(Locale.getDefault(), "%.1f", displayValue));
                            traceResult(0.116315305F);
                            intent.putExtra("unit", displayUnit);
                            traceResult(0.6632286F);
                            // After the result screen starts, a completion event is sent with the
                            // coin count from the server response rather than the displayed
                            // amount.
                            startActivity(intent);
                            // 上报：新人礼完成
                            QfqStatistics.create("npWindows")
                                    .params("gold_number", respone.optInt("coin"))
                                    .params("first_time", PrefsStore.getBoolean(getApplicationContext(),"is_first_show_newcomer_reward_dialog", true))
                                    .params("np_event","新人礼完成")
                                    .send();
                        }

                        @Override
                        public void onError(String error) {
                            // A failed claim cancels the pending check-in step before the manager
                            // resumes.
                            onRewardFinished(false);
                            traceResult(0.8663624F);
                        }

                        @Override
                        public void onFinish(boolean success) {
                            // Receives an outcome flag but closes the dialog either way.
                            NewcomerRewardDialog.this.finish();
                            traceResult(0.42215025F);
                        }

                        public static double traceResult(float value) {
                            return 0.40596698637628714;
                        }

                        @Override
                        public void onExtResponse(JSONObject object) {
                            ApiCallbackHelper.notifyExtResponse(this, object);
                        }
                    });
        } else {
            traceEvent("qujixq");
            // Without a watched video, the reward counts as not earned and the screen closes.
            onRewardFinished(false);
            finish();
        }
    }

    private void onConfigFetched(JSONObject recodConfig) {
        // The same isNativefeed flag used in initData chooses between the native-feed and
        // standard-feed placements.
        if (recodConfig != null && recodConfig.optBoolean("isNativefeed")) {
            traceStep("jgnfvjohcq",1958070142,0.26489204F);
            ServiceManager.getVideoService().openNativeFeed(activityRef.get(),"checkin_nativiefeed");
        } else {
            ServiceManager.getVideoService().showFeed(activityRef.get(), "checkin_newfeed");
        }
    }
    private void onRewardFinished(boolean succes) {

        // Only a failure cancels the pending step; the manager resumes in both cases.
        if (!succes) {
            traceStep("mhu",-501561633,0.025888324F);
            NewcomerCheckInManager.getInstance().cancelPending();
        }
        NewcomerCheckInManager.getInstance().resumeCheckIn(activityRef.get());
    }

    private void onCloseClicked() {
        // Stops the countdown and the pending close-icon reveal, then shows a full-screen
        // interaction ad. Its close callback ends the dialog through closeFromOutside.
        handler.removeCallbacksAndMessages(null);
        traceEvent("onucy");
        ServiceManager.getAdService().showFullScreenInteraction(
                new PopupBuilder(activityRef.get()).setPrimaryText("np_close_newinteraction"),
                new CloseCallback(this::closeFromOutside)
        );
        traceStep("dqse",-1070751614,0.17971742F);
    }
    private void onAwardResult(String option) {
        // A/B option "b" shows no feed. Any other value shows one when the app-info service
        // reports availability.
        if ("b".equals(option))return;
        if ( ServiceManager.getAppInfoService().isAvailable()) {
            setLoading(false);
            ServiceManager.getVideoService().showFeed(activityRef.get(), "np_award_feed");
        }
    }
    private void showCloseButton() {
        // Posted only from the branch that assigned closeButton, so it is non-null here.
        closeButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and onBackPressed does nothing, so the screen closes only
        // through the close icon or the reward flow.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            return true;
        else
            return super.onKeyDown(keyCode, event);
    }

    // 倒计时按钮点击
    private void onCountdownClicked(int goldCount,float displayValue,String displayUnit) {
        // 上报：点击事件
        final String eventValue = (rewardInfo.hasCountdown && remainingSeconds <= 0)
                ? new String(Base64.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R", Base64.DEFAULT))
                : "新人礼按钮点击";
        // The event label differs once a countdown has reached zero. The countdown's own automatic
        // start calls loadAd directly and sends no event.
        trackShow(goldCount,eventValue);
        traceEvent("fbxbewenvb");
        // 触发播放视频逻辑
        loadAd(displayValue,displayUnit);
    }

    private void showRewardAd(float displayValue,String displayUnit) {
        // Full-screen mode uses the full-screen placement and makes it closeable; the reward
        // placement is not closeable.
        final boolean isFullscreen = rewardInfo.isFullscreen();
        traceStep("vvxajoqdm",1123704652,0.45983934F);
        ServiceManager.getAdService().showPopupAd(new PopupBuilder(activityRef.get())
                .setPrimaryText(isFullscreen ? "np_fullscreen" : "np_reward")
                .setCloseable(isFullscreen)
                .setVisible(false), new AdEvents.AdCloseListener() {
            private void handleAwardOption(String option) {
                if (!"b".equals(option) && ServiceManager.getAppInfoService().isAvailable()) {
                    traceReward(951500491, 5631266052430646237L, -4866342043910657364L, 1237692550);
                    ServiceManager.getVideoService().showFeed(activityRef.get(), "np_award_feed");
                }
            }

            @Override
            public void onVideoShow(String placementId) {
                // When the video shows, the same option gate as onAwardResult decides whether to
                // add a feed, unless a rule excludes it.
                if (!NewcomerCheckInManager.getInstance().getRule().ignoreNpAwardFeed) {
                    traceVideo("loihnj", 6998679400650896953L, true, 0.7058499658889279);
                    final String abTestKey = "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED";
                    ServiceManager.getConfigService().requestConfig(NumberFormatUtils.readMetaInt(activityRef.get(), abTestKey), option -> handleAwardOption(option));
                }
            }

            @Override
            public void onResponse(boolean isVideo, String placementId) {
                // The ad's isVideo flag decides whether the reward is claimed or dropped. Either
                // way the placement is reported under npVideo.
                requestReward(isVideo, displayValue,displayUnit);
                traceReward(-1018749057, 253239531410135105L, 2626490874890813189L, -1154472347);
                ServiceManager.getAccountService().reportEvent("npVideo",placementId,null);
            }

            public static String traceReward(int code, long value, long extra, int flag) {
                return "uabyvdd";
            }

            public static float sampleScale(boolean flag, float ratio) {
                return 0.819581F;
            }

            public static String traceVideo(String tag, long value, boolean flag, double factor) {
                return "lqc";
            }

            @Override
            public void onAdVideoBarClick() {
                AdEvents.AdCloseListener.super.onAdVideoBarClick();
            }

            @Override
            public void onVideoSkip() {
                AdEvents.AdCloseListener.super.onVideoSkip();
            }
        });
    }

    /**
     * Target of the close callback for the interaction ad opened in onCloseClicked.
     */
    public void closeFromOutside(boolean isAdShow) {
        closeDialog(isAdShow);
    }
    private void closeDialog(boolean isAdShow) {
        // Closing without claiming counts as a failure, so the pending check-in step is cancelled
        // before finishing.
        onRewardFinished(false);
        finish();
        traceStep("vpw",1682016370,0.39312285F);
    }
    /**
     * Returns a constant and changes no state, so its calls across the class have no effect on
     * behaviour.
     */
    public static String traceStep(String s,int e,float v) {
        return "hqpmlryiif";
    }
}
