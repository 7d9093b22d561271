/*
 * Shows the savings pot screen: on creation it styles the description, wires the buttons,
 * subscribes to MoneyBoxManager model updates and requests a refresh, with the glow animation
 * delayed. Each model update sets the pot amount and claim state and restarts a countdown that
 * ticks once a second on the handler until zero, then switches to claimable. Tapping claim posts
 * one award request; success tells the game script to refresh and shows a reward popup that closes
 * the screen, while failure allows claiming again. The model listener is removed in onDestroy.
 */
package pub.core.egret.moneybox;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.base.core.net.HttpRequest;
import ads.qfq.loader.AdLoaderManager;

import org.json.JSONObject;

import pub.core.egret.R;
import pub.core.egret.moneybox.bean.MoneyBoxModel;
import pub.core.egret.ui.base_abstract.BaseActivity;

import app.support.ToastUtils2;

import app.zenrano.GameBridge;

import app.service.ServiceManager;

import moneybox.MoneyBoxManager;

import ad.nativebind.RewardPopupConfig;

import vch.qqf.common.utils.QfqFunctionUtil;

@SensorsDataFragmentTitle(title = "MoneyBoxActivity")
public class MoneyBoxActivity extends BaseActivity {

    /**
     * 是否可领红包
     */
    private boolean canAward;
    /**
     * 倒计时启动时刻
     */
    private long countDownBase = 0;
    /**
     * 倒计时剩余秒数
     */
    private long remainSeconds;

    /**
     * 倒计时任务
     */
    private Runnable tickRunnable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_money_box;
    }

    @Override
    public int getStatusBarColor() {
        // 透明状态栏
        return Color.TRANSPARENT;
    }

    /**
     * 展示光芒动画
     */
    private void showLightAnimation() {
        ImageView lightIv = findViewById(R.id.bg_anim);
        lightIv.setVisibility(View.VISIBLE);
        Animation lightAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.money_box_light_anim);
        lightIv.startAnimation(lightAnim);
    }

    /**
     * 倒计时格式化
     *
     * @param seconds 剩余秒数
     * @return "00:00:00"
     */
    private String formatCountDown(long seconds) {
        // Negative input is shown as 00:00:00.
        if (seconds < 0) {
            seconds = 0;
        }
        // Example: 3725 s gives 62 minutes, hour 1, minute 2, second 5, so 01:02:05; hours do not
        // wrap, and 90000 s gives 25:00:00.
        long minuteAll = seconds / 60;
        long hour = minuteAll / 60;
        long minute = minuteAll % 60;
        long second = seconds % 60;
        return String.format("%02d:%02d:%02d", hour, minute, second);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        int mColor = Color.parseColor("#fdd529");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("每");
        // Each color span covers only the phrase appended with it.
        spannableStringBuilder.append("观看一个视频", new ForegroundColorSpan(mColor), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append("，都会有");
        spannableStringBuilder.append("一笔红包", new ForegroundColorSpan(mColor), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append("收入存钱罐，\n记得");
        spannableStringBuilder.append("明天来领哦！", new ForegroundColorSpan(mColor), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextViewText(R.id.desc_tv, spannableStringBuilder);
        //领红包
        QfqFunctionUtil.setClickEvent(findViewById(R.id.get_redpacket_pnl), () -> onRedPacketClick());
        //关闭
        QfqFunctionUtil.setClickEvent(findViewById(R.id.close_iv), () -> closeActivity());
        //数据更新后，界面也更新
        MoneyBoxManager.getInstance().addModelListener(this, _model -> bindModel(_model));
        //请求网络
        MoneyBoxManager.getInstance().refresh();
        // The glow starts 1.5 s after the view is set up.
        handler.postDelayed(() -> showLightAnimation(), 1500);
    }

    /**
     * 关闭页面
     */
    private void closeActivity() {
        finish();
        // Passing 0 and 0 turns off the closing transition.
        overridePendingTransition(0, 0);
    }

    /**
     * 红包点击事件
     */
    private void onRedPacketClick() {
        if (canAward) {
            // The flag is cleared before the request so rapid taps send only one request; a
            // failure or the next model update sets it again.
            canAward = false;//避免第二次校验
            requestAward();
        } else {
            ToastUtils2.showCharSequenceToast(getApplicationContext(), "明天才能领哦!");
        }
    }

    /**
     * 数据更新后，UI层面需要跟着变化
     *
     * @param _model
     */
    private void bindModel(MoneyBoxModel _model) {
        // Every model update overrides the local claim state and restarts the countdown.
        setTextViewText(R.id.coin_tv, String.valueOf(_model.savingPot));
        updateAwardView(_model.isCanAward);
        startCountDown(_model.countDownTime);
    }

    /**
     * 领奖界面跟着变化
     *
     * @param canAward
     */
    private void updateAwardView(boolean canAward) {
        this.canAward = canAward;
        // Claimable shows the yes background and 24sp text and hides the countdown and hint;
        // otherwise the no background, 18sp text and the countdown are shown.
        findViewById(R.id.get_redpacket_pnl).setBackgroundResource(this.canAward ? R.drawable.bg_money_box_4_get_redpacket_yes : R.drawable.bg_money_box_4_get_redpacket_no);
        setTextViewText(R.id.get_redpacket_tv, this.canAward ? "红包可领" : "明天可领")
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, this.canAward ? 24 : 18);
        findViewById(R.id.get_redpacket_desc_tv).setVisibility(this.canAward ? View.GONE : View.VISIBLE);
        findViewById(R.id.remain_time_tv).setVisibility(this.canAward ? View.GONE : View.VISIBLE);
    }

    /**
     * 倒计时启动
     *
     * @param seconds 剩余秒数
     */
    private void startCountDown(long seconds) {
        // Removing the pending tick stops two tick chains from running after repeated model
        // updates; zero or negative seconds schedule no tick.
        if (tickRunnable != null) {
            handler.removeCallbacks(tickRunnable);
        }
        remainSeconds = seconds;
        countDownBase = SystemClock.elapsedRealtime();
        if (remainSeconds > 0) {
            if (tickRunnable == null) {
                tickRunnable = () -> {
                    tick();
                };
            }
            handler.post(tickRunnable);
        }
    }

    /**
     * 倒计时滴答
     */
    private void tick() {
        // Remaining time is derived from the start instant rather than decremented, so late ticks
        // don't drift; for example, 10 s with 3.4 s elapsed shows 00:00:07.
        long passSecond = (SystemClock.elapsedRealtime() - countDownBase) / 1000;
        long curRemainSeconds = remainSeconds - passSecond;
        if (curRemainSeconds <= 0) {
            //倒计时结束，更新可领奖界面
            updateAwardView(true);
            // Not posting again ends the tick chain.
            handler.removeCallbacks(tickRunnable);
        } else {
            //更新剩余时间
            setTextViewText(R.id.remain_time_tv, formatCountDown(curRemainSeconds));
            //新的一秒
            handler.postDelayed(tickRunnable, 1000);
        }
    }

    @Override
    public void onDestroy() {
        //移除监听
        MoneyBoxManager.getInstance().removeListener(this);
        super.onDestroy();
    }

    /**
     * 领奖
     */
    public void requestAward() {
        HttpRequest.forPost(ServiceManager.getThirdPartyService().getApiBaseUrl(), "SavingPot/Award")
                .execute(new HttpRequest.JsonResponseListener<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        // Ignores responses that arrive after the screen is gone.
                        if (isActivityDestroyed()) {
                            return;
                        }
                        if (data != null && data.optBoolean("result")) {
                            // The reward count shown is the pot amount in the manager's current
                            // model.
                            RewardPopupConfig popupConfig = new RewardPopupConfig()
                                    .setAdCode("savemoney_feed")//广告位id
                                    .setRewardCount(MoneyBoxManager.getInstance().getModel().savingPot);//红包数量
                            //是否有彩蛋，展示彩蛋信息
                            JSONObject ext = data.optJSONObject("ext");
                            // A coin description is added only when ext carries a coin value.
                            if (ext != null && ext.has("coin")) {
                                popupConfig.setCoinDesc(ext.optString("coin"));
                            }
                            //通知Js刷新存钱罐
                            GameBridge.getInstance().sendEvent("qfqPassiveSendToJS", "QFQ2019", "refreshMoneyBox", "");
                            // The screen closes when the popup's callback runs.
                            AdLoaderManager.loadPopWindow(MoneyBoxActivity.this, getClassName(), popupConfig, _aid -> {
                                finish();
                            });
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Only a failed request re-enables claiming; a successful response with a
                        // false result leaves canAward false until the next model update.
                        super.onFailure(msg);
                        //领取失败，设置可领走状态，玩家可再点击
                        canAward = true;
                    }
                });
    }
}
