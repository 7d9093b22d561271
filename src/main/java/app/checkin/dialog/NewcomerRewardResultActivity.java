/*
 * Reward-result screen built on the countdown base class. It supplies the layout and the countdown
 * and button texts, darkens the button while remainingSeconds is above zero, and restores the
 * normal background in showCloseButton. The button finishes the screen. A feed ad loads only when
 * the rule allows it and the config service answers with a tag other than "b".
 */
package app.checkin.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import plib.core.tt.advert.PubFeedAdView;

import app.util3.NumberFormatUtils;

import annotation.NullableMarker;

import app.service.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import newcomer.checkin.NewcomerCheckInManager;
import app.checkin.ui.CoinCountdownActivity;

public class NewcomerRewardResultActivity extends CoinCountdownActivity {
    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tag(true, true, 0.7694091F, 0.84434396F);
        // Skipped when the countdown is already zero, so the button keeps the layout's own
        // background.
        if (remainingSeconds > 0) {
            countdownText.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);//倒计时按钮
        }
        QfqFunctionUtil.setClickEvent(countdownText, () -> closeScreen());//关闭
        tag(false, false, 0.10066903F, 0.9694136F);
        if (!NewcomerCheckInManager.getInstance().getRule().ignoreNpAwardFeed) {
            // The config id comes from readMetaInt with this key, and the answer arrives in
            // onFeedConfig.
            ServiceManager.getConfigService().requestConfig(NumberFormatUtils.readMetaInt(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"),
                    tag -> onFeedConfig(tag));//feed
        }
        stepValue(false, true);
    }

    //b的情况下不显示feed广告
    private void onFeedConfig(String tag) {
        // Any tag other than "b", including null, loads the feed. The view lookup is checked for
        // null.
        if (!"b".equals(tag)) {
            tag(false, true, 0.8957098F, 0.2329793F);
            PubFeedAdView qfqFeed = (PubFeedAdView) findViewById(R.id.qfq_feed);
            if (qfqFeed != null)
                qfqFeed.loadAd();
        }
    }

    @Override
    public String getCountdownText() {
        // For example, remainingSeconds 5 gives "奖励到账中(5s)".
        return String.format("奖励到账中(%ds)", remainingSeconds);
    }

    @Override
    public String getRewardText() {
        return "收下奖励";
    }

    /**
     * 关闭页面
     */
    private void closeScreen() {
        finish();
    }

    @Override
    public void showCloseButton() {
        super.showCloseButton();

        tag(true, true, 0.090438366F, 0.15556526F);
        countdownText.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);//倒计时按钮
    }

    public static long stepValue(boolean b, boolean b2) {
        return -5318899545200511959L;
    }

    public static String tag(boolean b1, boolean backOrClick, float w, float h) {
        return "nne";
    }
}
