/*
 * Binding prompt opened by DayWithdrawDialog for result when the Alipay account is unbound or the
 * check fails; it shows the reward amount and answers through its activity result. Close returns
 * RESULT_CANCELED. A successful bind returns RESULT_OK, which makes the caller request the award,
 * while a failed bind only shows a toast and keeps the prompt open.
 */
package plib.core.day.withdraw.ali.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.math.BigDecimal;

import plib.core.day.withdraw.ali.R;
import plib.core.tt.advert.PubFeedAdView;

import app.service.PayService;
import app.service.ServiceManager;

import app.util3.ToastHelper;

import entry.EntryManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.module.base.ui.activity.BaseActivity2;

public class DayWithdrawFailureDialog extends BaseActivity2 {

    @Override
    public int getStatusBarMode() {
        return 0;
    }

    @Override
    public boolean isDialog() {
        return true;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_day_withdraw_4_dialog_failure;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Formats the amount the same way as the item model, so 2.50 shows as "2.5"; a missing
        // extra falls back to 0.
        setTextById(R.id.tv_info, BigDecimal.valueOf(
                getIntent().getDoubleExtra("reward", 0)).stripTrailingZeros().toPlainString());

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onBindClick);

        EntryManager instance = EntryManager.getInstance();
        if (!instance.getAdRule().ignoreDaWithdrawAlipayFeed) {
            ((PubFeedAdView) findViewById(R.id.qfq_feed)).loadAd();
        }


        trackBindEvent("show");
    }

    private void onCloseClick() {
        setResult(RESULT_CANCELED);
        finish();
    }

    private void onBindClick() {
        trackBindEvent("click");
        PayService payService = ServiceManager.getPayService();
        if (payService != null) {
            // Binding is handed to PayService with type 2, and the outcome arrives in
            // onBindResult. With no PayService set, a toast is shown and the prompt stays open.
            payService.bindByType(activityRef.get(), 2, this::onBindResult);
        } else {
            ToastHelper.showToast("未设置Auth服务,请联系开发人员");
        }

    }

    private void onBindResult(boolean success, String message) {
        if (success) {
            trackBindEvent("success");
            setResult(RESULT_OK);
            finish();
        } else {
            trackBindEvent("fail");
            ToastHelper.showToast(message);
        }
    }

    /**
     * Sends show, click, success or fail under the daywithdraw_bind key.
     */
    private void trackBindEvent(String type) {
        QfqStatistics.create("daywithdraw")
                .params("daywithdraw_bind", type)
                .send();
    }
}
