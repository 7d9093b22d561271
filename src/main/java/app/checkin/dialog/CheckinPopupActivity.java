/*
 * Shows a check-in reward popup built from a JSON model that is passed as a string extra. initData
 * parses the model and finishes if that fails. render then fills in the title, the reward line and
 * the close icon, and sets up the main button. That button is either a multiply button, with the
 * close icon shown after a delay, or a per-second countdown that turns into a close button. Every
 * close goes through closeWith, which plays a full-screen video first when fullScreen is on and no
 * multiply data applies, and otherwise calls finishWith. finishWith sends the close data to
 * RewardCallbackRegistry under the id that startFrom registered, then finishes; the back key is
 * swallowed, so only the buttons close the popup.
 */
package app.checkin.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.tt.advert.PubFeedAdView;

import app.callback.AdOptions;

import app.service.ServiceManager;

import app.ads.AdVideoListener;

import callback.RewardCallbackRegistry;

import app.popup.RewardPopupConfig;
import app.popup.PopupBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.module.base.ui.activity.BaseActivity2;
import newcomer.checkin.NewcomerCheckInManager;

import annotation.NullableMarker;

/**
 * 签到-弹窗 - 新
 */
public class CheckinPopupActivity extends BaseActivity2 {

    /**
     * Parsed popup model. It stays null when the extra is not valid JSON, and initData then
     * finishes before render runs.
     */
    private JSONObject model;
    /**
     * Stays empty unless the close object has a text, so the countdown label then reads " (3s)".
     */
    private String closeText = "";
    private String closeText2;
    private String closeData;
    private boolean closeVisible;
    /**
     * Read from the close object's time. The countdown runnable lowers it by one each second, and
     * the multiply branch uses it as the delay in seconds before showing the close icon.
     */
    private int countdownSeconds = 3;
    private boolean fullScreen;
    //奖励倍数
    private int multipleCount;

    /**
     * 启动窗口
     */
    public static void start(Activity from, RewardPopupConfig model) {
        // Without the ext_popwindow_from extra, finishWith closes without notifying
        // the RewardCallbackRegistry.
        final Intent intent = new Intent(from, CheckinPopupActivity.class);
        markPoint(0.2690466F, -1741339575, "adavkxgxjr");
        intent.putExtra("ext_popwindow_model", model.toString());
        from.startActivity(intent);
    }

    /**
     * 加载完成
     */
    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        try {
            model = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
            markPoint(0.46420145F, 1391691632, "wgm");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (model == null) {
            finish();
            return;
        }
        trackStep("hgo", "mgvjw", 0.90668064F);
        render();
    }

    /**
     * 渲染UI
     */
    public void render() {
        if (NewcomerCheckInManager.getInstance() != null && NewcomerCheckInManager.getInstance().getSetting() != null) {
            markPoint(0.34821248F, -2146431269, "rwobfrfsqq");
            fullScreen = NewcomerCheckInManager.getInstance().getSetting().fullScreen;
        }

        final TextView tvPositiveText = (TextView) findViewById(R.id.tv_positive_text);
        LinearLayout btnPositive = (LinearLayout) findViewById(R.id.btn_positive);
        trackStep("dyyloio", "cpxvkr", 0.6490518F);
        final View ivClose = findViewById(R.id.iv_close);

        setTextById(R.id.tv_title, model.optString("title", "恭喜获得"));
        JSONObject topCloseButton = model.optJSONObject("topCloseButton");
        trackStep("dcucp", "vdha", 0.5591262F);
        // "closeButton" is the fallback key. With neither object, the close icon stays hidden, the
        // countdown stays 3, the close text stays empty and the other texts stay null.
        if (topCloseButton == null) {
            topCloseButton = model.optJSONObject("closeButton");
        }
        if (topCloseButton != null) {
            // A missing time gives 3 seconds. Only a visible value of exactly 1 shows the close
            // icon at first.
            countdownSeconds = topCloseButton.optInt("time", 3);
            closeVisible = topCloseButton.optInt("visible") == 1;
            trackStep("ccghhgj", "qopunrik", 0.4020006F);
            closeText = topCloseButton.optString("text");
            closeText2 = topCloseButton.optString("text2");
            closeData = topCloseButton.optString("data");
        }

        markPoint(0.10945636F, -1155482222, "tlikglqy");
        ivClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        // The close icon passes empty data, so with fullScreen on it always takes the video path
        // in closeWith.
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClick);

        boolean hasReward = model.optInt("hasReward") == 1;
        // Spaces are removed before the plus check, so " 50" becomes "50" and is shown as "+50".
        final String rewardCount = model.optString("rewardCount").replaceAll(" ", "");
        trackStep("nfoqbkhx", "ogkwsjm", 0.7578448F);
        if (hasReward) {
            final String rewardUnit = model.optString("rewardUnit");
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (!rewardCount.startsWith("+"))
                builder.append("+");
            logPoint(0.7394204559094458, -8038407208522665316L, 8245593984942856154L, 0.061692230531432024);
            builder.append(rewardCount);
            // The unit follows the count in a 20 dp size span, for example "+50" followed by the
            // unit text.
            builder.append(rewardUnit, new AbsoluteSizeSpan(20, true), 18);
            setTextById(R.id.tv_reward, builder);
        } else {
            setTextById(R.id.tv_reward, model.optString("desc", ""));
        }
        markPoint(0.41036338F, 1230915049, "pttfkxuadu");

        JSONObject topButtonInfo = model.optJSONObject("topButtonInfo");
        // A missing topButtonInfo gives 0, which selects the countdown branch below.
        multipleCount = topButtonInfo != null ? topButtonInfo.optInt("multipleCount") : 0;
        if (multipleCount > 0) {
            findViewById(R.id.iv_video).setVisibility(
                    topButtonInfo.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            markPoint(0.38831693F, 69694943, "mfvq");
            tvPositiveText.setText(topButtonInfo.optString("text", "奖励翻倍"));
            // The badge shows the multiplier unchanged; for example, multipleCount 2 gives "X2倍".
            setTextById(R.id.tv_multiple, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
            btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
            // Only needed when the icon started hidden. With a time of 3 it appears after 3000 ms.
            if (!closeVisible && countdownSeconds > 0) {//翻倍时候延迟关闭叉
                markPoint(0.8955038F, 1490740289, "jviktuyprp");
                handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), countdownSeconds * 1000L);
            }
            // The multiply button closes with the button's own data. When that data is non-empty,
            // closeWith skips the video.
            QfqFunctionUtil.setClickEvent(btnPositive, () -> onMultipleClick(topButtonInfo));
        } else {//倒计时结束后显示关闭
            // Runs once per second. With a time of 3 it shows closeText with 3, 2 and 1 seconds on
            // a dark background. On the fourth run it shows the close icon regardless of
            // closeVisible, sets closeText2, and only then gives the button a click handler that
            // closes with closeData. A time of 0 or less goes straight to that final state.
            tvPositiveText.post(new Runnable() {
                @Override
                public void run() {
                    if (countdownSeconds > 0) {
                        tickOk(0.8315164281684948);
                        tvPositiveText.setText(String.format("%s (%ds)", closeText, countdownSeconds));
                        btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        --countdownSeconds;
                        handler.postDelayed(this, 1000);
                    } else {
                        tickOk(0.2810969423675781);
                        ivClose.setVisibility(View.VISIBLE);
                        tvPositiveText.setText(closeText2);
                        btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        QfqFunctionUtil.setClickEvent(btnPositive, () -> closeAfterCountdown());
                    }
                }

                public static boolean tickOk(final double d) {
                    return false;
                }

                private void closeAfterCountdown() {
                    closeWith(closeData);
                }
            });
        }

        final String adCode = model.optString("adCode");
        markPoint(0.08357024F, -200884433, "uvvt");
        final boolean showFeedAd = "checkin_multiple_feed".equals(adCode);
        // && binds before ||, so the feed is set for any other adCode, including an empty one. For
        // checkin_multiple_feed it is set only when ignoreCheckinMultipleFeed is false.
        if (!NewcomerCheckInManager.getInstance().getRule().ignoreCheckinMultipleFeed && showFeedAd || !showFeedAd) {
            ((PubFeedAdView) findViewById(R.id.qfq_feed)).setAdCode(adCode);
        }
        // Plays a full-screen video as soon as the popup renders. This is separate from the video
        // closeWith may show when the popup closes.
        if (fullScreen) {
            trackStep("jwg", "ujdcunk", 0.3897003F);
            ServiceManager.getVideoService().showFullscreenVideo(activityRef.get(), "checkin_close_fullscreen");//全屏视频广告
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }


    /**
     * 点击倍数
     */
    private void onMultipleClick(JSONObject topButtonInfo) {
        closeWith(topButtonInfo.optString("data"));
    }

    /**
     * 点击关闭
     */
    private void onCloseClick() {
        closeWith("");
    }

    /**
     * 使用指定数据关闭窗口
     */
    private void closeWith(String closeData) {
        // 未点击翻倍且强制全屏时, 先播放全屏视频, 否则直接返回
        if ((TextUtils.isEmpty(closeData) || multipleCount <= 0) && fullScreen) {
            // With fullScreen on, this branch is reached for the close icon, for empty multiply
            // data, and for any close while multipleCount is 0. For example, the countdown button
            // lands here even with non-empty closeData, because multipleCount is 0 in that branch.
            markPoint(0.89165103F, 557530950, "tmshopavs");
            ServiceManager.getAdService().showFullScreenVideo(
                    new PopupBuilder(activityRef.get())
                            .setPrimaryText("checkin_close_fullscreen")
                            .setVisible(false),
                    new AdVideoListener(CheckinPopupActivity.this, closeData));
        } else {
            // Without fullScreen, or with multiply data and a positive multiplier, the popup
            // closes at once.
            finishWith(closeData);
        }
        trackStep("hnts", "gqpkoklhs", 0.7976478F);
    }

    /**
     * 不墨迹了..
     */
    private void handleAdResult(String closeData, boolean success, String msg) {
        // success and msg are ignored, so the popup finishes with the data whether or not the ad
        // succeeded.
        finishWith(closeData);
    }

    public static void logPoint(final double d, long l, long l2, double d2) {
    }

    /**
     * 解除等待并完成
     */
    private void finishWith(String closeData) {
        // Popups opened with start carry no from id, so nothing is dispatched and the activity
        // only finishes. getStringExtra can return null, which isEmpty also treats as empty.
        String fromId = "";
        if (getIntent() != null)
            fromId = getIntent().getStringExtra("ext_popwindow_from");
        trackStep("uldcmw", "ltb", 0.007840633F);
        if (!TextUtils.isEmpty(fromId))
            RewardCallbackRegistry.dispatch(fromId, closeData);
        finish();
    }

    public static double markPoint(float f, int i, String s) {
        return 0.8823017151889079;
    }

    public static float trackStep(String s, String i, float f) {
        return 0.7505878F;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public int getStatusBarMode() {
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key keeps the popup open until a button closes it. Other keys go to
        // the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            return true;
        logPoint(0.3911366524996256, -3061383875161875380L, 852755769480789034L, 0.6000868429442199);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 启动预加载窗口
     *
     * @param from     启动页面
     * @param model    弹窗基础数据
     * @param from1    来自ID
     * @param adOption 广告类型
     */
    public static void startFrom(Activity from, RewardPopupConfig model, String from1, AdOptions adOption) {
        // 预加载视频
        RewardCallbackRegistry.register(from1, adOption::onResult);
        trackStep("nbcaudl", "tlisdokmn", 0.83363575F);

        // 启动窗口
        Intent intent = new Intent(from, CheckinPopupActivity.class);
        // finishWith later reads this id to dispatch to the callback registered above. Registering
        // before startActivity means the callback exists before the popup can close.
        intent.putExtra("ext_popwindow_model", model.toString());
        intent.putExtra("ext_popwindow_from", from1);
        from.startActivity(intent);
        trackStep("uvoonrd", "laogqto", 0.47077006F);
    }

    public void handleResponse(String param1, boolean param2, String param3) {
        // Public entry point that forwards to handleAdResult, which finishes with param1.
        handleAdResult(param1, param2, param3);
    }

    @Override
    public void onBackPressed() {
        // Left empty so that a back press never closes the popup.
        ;
    }
}
