/*
 * Shows a newcomer reward dialog built from the reward config held by AppViewModel and hands the
 * user's choice back to the caller through setResult. onCreate reads that config, records in
 * PrefsStore whether this is the first display, reports an exposure event, loads a feed ad into
 * the container and formats the reward amount. A claim, from tapping the pulsing action view or
 * from the countdown reaching zero, goes through finishWithReward, which reports an event and
 * returns the amount and unit. The close icon returns a reject flag instead, and the handler
 * carries the one-second countdown ticks until onDestroy clears it.
 */
package app.checkin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.base.api.model.RewardConfig;
import ads.qfq.loader.AdLoaderManager;

import app.util.StatusBarUtils;
import app.util.AdCacheUtil;

import ad.nativebind.AbstractAdListener;

import app.usercenter.AppViewModel;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import android.util.Base64;
import app.support.PrefsStore;

public class NewcomerRewardActivity extends AppCompatActivity {
    private ViewGroup adContainer;
    /**
     * Label that updateRewardButton rewrites on every countdown tick; it is looked up only after
     * the config check, so countdown code must not run before it is assigned.
     */
    private TextView onTV;
    /**
     * Created with the activity, so it posts to the main looper; every countdown tick runs through
     * it, which lets onDestroy cancel them all at once.
     */
    private final Handler handler = new Handler();

    /**
     * Sends one "npWindows" statistics event with the reward amount, the first-show flag and a
     * label; isFirstShow must already be set, which onCreate ensures before the exposure report.
     */
    private void reportWindowEvent(int number, String event) {
        QfqStatistics.create("npWindows")
                .params("gold_number", number)
                .params("first_time", isFirstShow)
                .params("np_event", event)
                .send();
    }

    /**
     * An absent key reads as true, so only the first onCreate that gets past the null-config check
     * reports first_time as true.
     */
    private static final String FIRST_SHOW_KEY = "is_first_show_newcomer_reward_dialog";
    private boolean isFirstShow;

    private RewardConfig rewardInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_qfq_newcomer_reward);
        rewardInfo = AppViewModel.getInstance().getRewardConfig().getValue();
        // With no reward config posted yet, the activity closes at once without animation and sets
        // no result, skipping all remaining setup.
        if (rewardInfo == null) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        //首次展示 true
        isFirstShow = PrefsStore.getBoolean(this, FIRST_SHOW_KEY, true);
        // The flag is cleared right after it is read so that later openings report first_time as
        // false.
        if (isFirstShow) {
            PrefsStore.putBoolean2(this, FIRST_SHOW_KEY, false);
        }
        String neExpose = "新人礼弹窗展示";
        reportWindowEvent(rewardInfo.getFirstReward(), neExpose);

        adContainer = findViewById(R.id.ad_container);
        // The white dialog background is applied only when the ad shows, so the container stays
        // without it if no ad appears.
        AdLoaderManager.loadFeedIntoGroup(this, adContainer, "np_feed", new AbstractAdListener() {
            @Override
            public void onAdShow() {
                adContainer.setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
            }

        });

        TextView tvContent = findViewById(R.id.tv_content);
        int firstReward = rewardInfo.getFirstReward();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String unit;
        float value;
        // Amounts above 10000 are divided by 10000 and shown with one decimal and unit 元, e.g.
        // 25000 becomes "2.5元"; exactly 10000 takes the else branch and shows "10000金币".
        // Locale.ENGLISH keeps the decimal separator a period, and the unit is drawn at half size
        // in both branches.
        if (firstReward > 10000) {
            value = firstReward / 10000f;
            unit = "元";
            builder.append(String.format(Locale.ENGLISH, "%.1f", value))
                    .append(unit, new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            value = firstReward;
            unit = "金币";
            builder.append(String.format(Locale.getDefault(), "%d", (int) value))
                    .append(unit, new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvContent.setText(builder);

        onTV = findViewById(R.id.tv_action);

        View vLlAction = findViewById(R.id.ll_action);
        // The handler captures the scaled value and unit, so the returned count matches the
        // display, e.g. 2.5 with 元 rather than 25000.
        QfqFunctionUtil.setClickEvent(vLlAction, () -> claimReward(value, unit));
        // Scales the action view between 1x and 1.1x about its centre, 500 ms each way, reversing
        // forever.
        ScaleAnimation sAnim = new ScaleAnimation(1, 1.1f, 1, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        sAnim.setDuration(500);
        sAnim.setFillAfter(true);
        sAnim.setRepeatMode(Animation.REVERSE);
        sAnim.setRepeatCount(Animation.INFINITE);
        vLlAction.startAnimation(sAnim);

        // Starts the countdown at getCountdown seconds; a countdown of 0 claims immediately, still
        // inside onCreate.
        if (rewardInfo.isAutoGetVideo()) {
            updateRewardButton(value, unit, rewardInfo.getCountdown());
        }

        //判断 全屏广告还是 激励视频广告
        boolean isShowFullScreen = rewardInfo != null && rewardInfo.isShowFullScreenVideo();
        // Exactly one path runs: the full-screen branch calls showFullscreenAd only when
        // isFullscreenCached reports false, otherwise the reward video is preloaded when not yet
        // cached.
        if (isShowFullScreen) {
            boolean cached = AdCacheUtil.isFullscreenCached(this, "np_fullscreen");
            if (!cached) {
                AdCacheUtil.showFullscreenAd(this, "np_fullscreen");
            }
        }
        //激励视频
        if (!isShowFullScreen) {
            boolean cached = AdCacheUtil.isVideoCached(this, "np_reward");
            if (!cached) {
                //预先缓存激励视频
                AdCacheUtil.loadVideo(this, "np_reward");
            }
        }
        //展示关闭按钮
        findViewById(R.id.iv_close).setVisibility(rewardInfo.isNpCloseBtn ? View.VISIBLE : View.GONE);
        // Closing returns RESULT_OK with reject set and no count, so callers tell closing from
        // claiming by the extras, not the result code.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::rejectReward);

    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Dropping all pending callbacks stops a running countdown from calling
            // finishWithReward after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    private void tickCountdown(float value, String uni, int countdown) {
        // Each tick lowers the count by one and re-enters updateRewardButton, which decides
        // whether to post again or claim.
        updateRewardButton(value, uni, countdown - 1);
    }

    //不再领取
    private void rejectReward() {
        Intent intent = new Intent();
        intent.putExtra("reject", true);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    private void claimReward(float value, String unit) {
        finishWithReward(false, value, unit);
    }

    /**
     * fromAutoClick picks the reported label: a Base64-decoded UTF-8 string for the countdown
     * path, the literal click label for a tap. The result carries "count" as a float extra and
     * "unit" as a string.
     */
    private void finishWithReward(boolean fromAutoClick, float value, String unit) {
        String btnText;
        if (fromAutoClick) {
            btnText = new String(Base64.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R", Base64.DEFAULT), StandardCharsets.UTF_8);
        } else {
            btnText = "新人礼按钮点击";
        }
        reportWindowEvent(rewardInfo.getFirstReward(), btnText);

        Intent intent = new Intent();
        intent.putExtra("count", value);
        intent.putExtra("unit", unit);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Starting from 3 the label shows "(3s)", "(2s)", "(1s)" a second apart, then at 0 shows the
     * plain label and claims automatically.
     */
    private void updateRewardButton(float value, String unit, int seconds) {
        //结束 自动点击按钮
        if (seconds == 0) {
            onTV.setText("领 取 奖 励");
            finishWithReward(true, value, unit);
        } else {
            onTV.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", seconds));
            handler.postDelayed(() -> tickCountdown(value, unit, seconds), 1000);
        }
    }

    @Override
    public void onBackPressed() {
        /**
         * 不允许 物理返回键
         * */
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns null if onCreate has not reached the lookup or exited early for a missing config.
     */
    public static ViewGroup getAdContainer(NewcomerRewardActivity activity) {
        return activity.adContainer;
    }
}
