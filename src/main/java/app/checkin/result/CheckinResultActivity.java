/*
 * Check-in result screen that start opens with the reward, the multiplier and the multiply code as
 * extras. initData reads the manager's setting and finishes when it is null, then shows the amount
 * and the account balance. With a multiplier it shows the badge and, unless multiplying is free,
 * plays a full-screen or rewarded video at once. The action button either asks the server for the
 * multiplied reward, directly when free or after a popup ad reports success, or schedules the next
 * check-in popup and finishes. The close icon, shown after one second, also schedules and
 * finishes. requestMultiple posts the code to Charge/MultipleDo and opens CheckinResultDialog when
 * coins come back, and its onFinish closes this screen.
 */
package app.checkin.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import org.json.JSONObject;

import plib.core.tt.advert.PubFeedAdView;

import reward.RewardInfo;

import ads.AdEvents;

import app.service.ApiCallbackHelper;
import app.service.ApiService;
import app.service.ServiceManager;

import app.popup.PopupBuilder;

import app.util3.HttpRequestBuilder;
import app.util3.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.module.base.ui.activity.BaseActivity2;
import newcomer.checkin.NewcomerCheckInManager;
import android.text.TextUtils;

public class CheckinResultActivity extends BaseActivity2 {

    /**
     * Setting taken from the manager in initData and read by trackCheckIn. When it is null,
     * initData finishes before any button is wired.
     */
    private RewardInfo rewardInfo;

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rewardInfo = NewcomerCheckInManager.getInstance().getSetting();
        checkpoint(0.942319607333184);
        if (rewardInfo == null) {
            finish();
            return;
        }
        logStep(-689033767, -5461857025593357743L, false);
        final boolean multipleFree = rewardInfo.isMultiple();//翻倍免费点击
        //强制全屏视频
        final boolean fullScreen = rewardInfo.isFullScreen();
        // One ad code serves both the video shown on open and the popup ad shown on click.
        final String feedType = fullScreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";

        logStep(-1519645070, -564059087303921683L, true);
        // Missing extras default to 0, which shows 0 coins and no multiplier.
        final int rewardCount = getIntent().getIntExtra("rewardCount", 0);
        final int multipleCount = getIntent().getIntExtra("multiple", 0);
        final String multipleCode = getIntent().getStringExtra("multipleCode");

        setTextById(R.id.tv_title, "获得奖励");
        String moneyStr, unitStr;
        logStep(-779396040, 2172170497457003231L, false);
        // Above 10000 the count is shown in 元 with one decimal; for example, 25000 gives "2.5" in
        // the default locale. Exactly 10000 stays "10000" 金币.
        if (rewardCount > 10000) {
            moneyStr = String.format(Locale.getDefault(), "%.1f", (float) rewardCount / 10000);
            unitStr = "元";
        } else {
            checkpoint(0.5112875459431586);
            moneyStr = String.format(Locale.getDefault(), "%d", rewardCount);
            unitStr = "金币";
        }
        setTextById(R.id.tv_money, moneyStr);
        checkpoint(0.30859169664485175);
        setTextById(R.id.tv_unit, unitStr);
        setTextById(R.id.tv_desc, String.format("%d≈%.2f元",
                ServiceManager.getAccountService().getCoins(), ServiceManager.getAccountService().getCashValue()));
        if (multipleCount > 0) {
            logStep(-753002076, 5424914383182623342L, false);
            final TextView tvMultiple = (TextView) findViewById(R.id.tv_multiple);
            // The badge shows one more than the extra; for example, multiple 1 gives "x2倍".
            tvMultiple.setText(String.format("x%d倍", multipleCount + 1));
            tvMultiple.setVisibility(View.VISIBLE);
            flagOff();
            // When multiplying is not free, a video starts as soon as the screen opens, before any
            // click.
            if (!multipleFree) {
                if (fullScreen) {
                    ServiceManager.getVideoService().showFullscreenVideo(activityRef.get(), feedType);
                } else {
                    ServiceManager.getVideoService().showRewardVideo(activityRef.get(), feedType);
                }
            }
        }
        checkpoint(0.12285620913923267);
        final ImageView btnAction = (ImageView) findViewById(R.id.btn_action);
        btnAction.setImageResource(multipleCount > 0 ?
                R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei :
                R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        QfqFunctionUtil.setClickEvent(btnAction, () -> onMultipleClicked(multipleCount, multipleFree, multipleCode, fullScreen, feedType, rewardCount));
        checkpoint(0.5404958560769926);
        if (!NewcomerCheckInManager.getInstance().getRule().ignoreCheckinMultipleFeed) {
            ((PubFeedAdView) findViewById(R.id.qfq_feed)).setAdCode("checkin_multiple_feed");//feed广告
        }
        final ImageView ivClose = (ImageView) findViewById(R.id.iv_close);
        flagOff();
        QfqFunctionUtil.setClickEvent(ivClose, () -> closeAndSchedule());
        markChecked(true);
        // The close icon already has its click handler and is shown 1000 ms after setup.
        handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), 1000);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so only the buttons close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            return true;
        return super.onKeyDown(keyCode, event);
    }

    private void onMultipleClicked(final int multipleCount, final boolean multipleFree,
                                   final String multipleCode, final boolean fullScreen,
                                   final String feedType, final int rewardCount) {
        // A positive multiplier leads to the reward request. Otherwise the else branch tracks a
        // continue event, schedules the next check-in popup and finishes.
        if (multipleCount > 0) {
            if (multipleFree) {
                checkpoint(0.9642992686564978);
                // Free multiply shows the result feed first, unless the rule turns it off, then
                // requests the reward without an ad.
                if (!NewcomerCheckInManager.getInstance().getRule().ignoreCheckinResultFeed) {
                    ServiceManager.getVideoService().showFeed(activityRef.get(), "checkin_result_feed");//feed广告
                }
                requestMultiple(multipleCode);
            } else {
                flagOff();
                // The popup ad is closeable only in full-screen mode. The request is sent only
                // when onResponse reports success; a failure shows a toast and leaves the screen
                // open so the button can be pressed again.
                ServiceManager.getAdService().showPopupAd(
                        new PopupBuilder(activityRef.get())
                                .setCloseable(fullScreen)
                                .setPrimaryText(feedType), new AdEvents.AdCloseListener() {
                            @Override
                            public void onResponse(boolean success, String msg) {
                                if (success) {
                                    scoreOf(0.9999920383770099, 1086553351889481440L, false, true);
                                    requestMultiple(multipleCode);
                                } else {
                                    ToastHelper.showToast("无效视频, 请稍后再试");
                                }
                            }

                            @Override
                            public void onVideoShow(String pid) {
                                // The result feed is shown when the ad video appears, not after it
                                // ends.
                                if (!NewcomerCheckInManager.getInstance().getRule().ignoreCheckinResultFeed) {
                                    ServiceManager.getVideoService().showFeed(activityRef.get(), "checkin_result_feed");//feed广告
                                }
                                stepScore(false, false);
                            }

                            public static float scoreOf(double d, long l, boolean b, boolean b2) {
                                return 0.9777233F;
                            }

                            public static double stepScore(boolean b, boolean b2) {
                                return 0.1921332578387137;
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
            // Tracking runs right after the click, before the ad or request completes, and uses
            // the original rewardCount.
            markChecked(true);
            trackCheckIn(rewardCount, "普通签到-翻倍奖励点击");
        } else {
            trackCheckIn(0, "普通签到-继续赚钱");
            markChecked(false);
            scheduleCheckIn();
            finish();
        }
    }

    private void requestMultiple(final String multipleCode) {
        // Posts the multiply code to the Charge/MultipleDo path of the third-party service's base
        // URL. The coin field of the JSON answer decides the outcome.
        HttpRequestBuilder request =
                HttpRequestBuilder.postTo(
                        ServiceManager.getThirdPartyService().getBaseUrl(), "Charge/MultipleDo");
        checkpoint(0.4286807854443443);
        request.putParam("code", multipleCode)
                .send(new ApiService.ApiCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject msg) {
                        // A null body or a missing coin field counts as 0, which takes the failure
                        // branch.
                        final int coin = msg != null ? msg.optInt("coin") : 0;
                        tickValue();
                        if (coin > 0) {
                            String moneyStr, unitStr;
                            // Same formatting rule as initData; for example, 12000 coins show as
                            // "1.2" 元.
                            if (coin > 10000) {
                                moneyStr = String.format(Locale.getDefault(), "%.1f", (float) coin / 10000);
                                tickValue();
                                unitStr = "元";
                            } else {
                                moneyStr = String.format(Locale.getDefault(), "%d", coin);
                                unitStr = "金币";
                            }
                            CheckinResultDialog.startResult(activityRef.get(), moneyStr, unitStr);
                        } else {
                            tickValue();
                            ToastHelper.showToast("奖励失败, 请稍后再试");
                            // Reschedules the check-in popup when the server grants nothing.
                            scheduleCheckIn();
                        }
                        tickValue();
                    }

                    @Override
                    public void onError(final String msg) {
                        // The server message is shown as is, and the check-in popup is
                        // rescheduled.
                        ToastHelper.showToast(msg);
                        tickValue();
                        scheduleCheckIn();
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // Finishing is left to onFinish; neither onSuccess nor onError finishes
                        // the screen itself.
                        finish();
                        tickValue();
                    }

                    public static float tickValue() {
                        return 0.198098F;
                    }

                    @Override
                    public void onExtResponse(JSONObject ext) {
                        // Extra response data is handed to ApiCallbackHelper together with this
                        // callback.
                        ApiCallbackHelper.notifyExtResponse(this, ext);
                    }
                });
    }

    private void closeAndSchedule() {
        // Used by the close icon. Like the no-multiplier click, it schedules the next check-in
        // popup before finishing.
        scheduleCheckIn();
        finish();
        flagOff();
    }

    public static boolean markChecked(final boolean isReward) {
        return true;
    }

    public static double logStep(int n6, long l6, boolean b6) {
        return 0.7561462293125508;
    }

    public static boolean checkpoint(final double d) {
        return false;
    }

    private void scheduleCheckIn() {
        NewcomerCheckInManager.getInstance().scheduleCheckInPopup();
        flagOff();
    }

    public static long pickId() {
        return 7250623358378637802L;
    }

    public static boolean flagOff() {
        return false;
    }

    @Override
    public int getStatusBarMode() {
        return 0;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // 不允许点击返回关闭
    }

    private void trackCheckIn(int coin, String event) {
        // Builds a checkinWindows event with the check-in times, continuous days, account coins
        // and whether check-in is currently possible.
        QfqStatistics statistics = QfqStatistics
                .create("checkinWindows")
                .params("checkin_times", rewardInfo.checkinTimes);
        checkpoint(0.6702278959473243);
        statistics = statistics
                .params("continuous_checkin_days", rewardInfo.continuousDays)
                .params("account_coins", ServiceManager.getAccountService().getCoins())
                .params("windows_type", rewardInfo.canCheckIn() ? "可签到" : "不可签到");
        // Coins are reported only when non-zero, and the event name only when non-empty.
        if (coin != 0) {
            markChecked(false);
            statistics.params("checkin_goldearned_number", coin);
        }
        if (!TextUtils.isEmpty(event)) {
            statistics.params("checkin_event", event);
        }
        flagOff();
        statistics.send();
    }

    public static void start(Activity activity, int rewardCount, int multipleCount, String multipleCode) {
        final Intent intent = new Intent(activity, CheckinResultActivity.class);
        logStep(1107360867, 2478392550068573034L, false);
        // These extra keys must match the ones initData reads: rewardCount, multiple and
        // multipleCode.
        activity.startActivity(intent
                .putExtra("rewardCount", rewardCount)
                .putExtra("multiple", multipleCount)
                .putExtra("multipleCode", multipleCode));
    }
}
