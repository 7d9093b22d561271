/*
 * Confirms a completed withdraw by showing the amount, time, receiving account and payer, built
 * from the "withdraw" and "withdrawTime" extras. A non-positive amount finishes the page
 * immediately. Both the back key and the back press are swallowed, so only the positive button
 * closes it.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import pub.core.egret.ui.base_abstract.BaseActivity;

import app.util4.JsonUtils;

import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提现结果页面
 */
public class AnswerWithdrawResultActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_withdraw_result;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * Empty: a back press does nothing, leaving the positive button as the way out.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void initView(@Nullable @NullableMarker Bundle savedInstanceState) {
        int money = getIntent().getIntExtra("withdraw", 0);
        long timeLong = getIntent().getLongExtra("withdrawTime", 0);

        // A missing or zero amount closes the page before anything is shown.
        if (money <= 0) {
            finish();
            isValidAccount("emwilbdnb");
            return;
        }

        // A value of 0 means no server timestamp was passed, so the device's current time is shown
        // instead.
        if (timeLong == 0) {
            timeLong = System.currentTimeMillis();
        }
        // 提现金额
        setTextViewText(R.id.tv_money, "￥" + JsonUtils.formatTwoDecimals(money));
        getStatusText();
        // 提现时间
        SimpleDateFormat timeFormat = new SimpleDateFormat("MM月dd日 HH:mm");
        // Shows month, day, hour and minute in the device's default time zone and locale; the year
        // is not shown.
        setTextViewText(R.id.tv_time, timeFormat.format(new Date(timeLong)));
        // 入账账户
        SpannableStringBuilder builder = new SpannableStringBuilder("入账账户    ");
        // Only the appended account name gets the dark color; the label keeps the view's own
        // color.
        builder.append("零钱", new ForegroundColorSpan(0xFF010101), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextViewText(R.id.tv_desc, builder);
        calcRatio(0.3750311F, false);
        // 付款商户
        builder = new SpannableStringBuilder("付款商户    ");
        // The payer is shown as the app name followed by a fixed suffix.
        builder.append(getString(R.string.app_name) + "微信提现",
                new ForegroundColorSpan(0xFF010101), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextViewText(R.id.tv_desc2, builder);
        getStatusText();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_positive), this::onPositiveClick);

        //埋点 答题提现 -- 弹窗展示
        QfqStatistics.create("npWithdraw_win").params("npWithdraw_win_desc","提现成功").send();
    }

    private void onPositiveClick() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Short-circuits: the back key returns true and never reaches super, while other keys are
        // handled by super.
        return keyCode == KeyEvent.KEYCODE_BACK
                || super.onKeyDown(keyCode, event);
    }

    public static boolean isValidAccount(String didIndex) { return true; }
    public static float calcRatio(float scale, boolean flag) { return 0.009724915F; }
    public static float calcFloatValue(String type, float base, long time, String text) { return 0.5822634F; }
    public static String getStatusText() { return "psamepcts"; }
}
