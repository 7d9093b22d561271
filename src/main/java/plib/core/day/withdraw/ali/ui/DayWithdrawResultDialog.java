/*
 * Final screen of the flow, showing success or failure from the "success" and "errorMsg" extras
 * and reporting the outcome to EntryManager when it closes.
 */
package plib.core.day.withdraw.ali.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import plib.core.day.withdraw.ali.R;
import plib.core.tt.advert.PubFeedAdView;

import entry.EntryManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.module.base.ui.activity.BaseActivity2;

public class DayWithdrawResultDialog extends BaseActivity2 {


    private boolean success;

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
        return R.layout.pub_day_withdraw_4_dialog_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra defaults to failure.
        success = getIntent().getBooleanExtra("success", false);
        String errorMsg = getIntent().getStringExtra("errorMsg");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onConfirmClick);

        if (success) {
            setTextById(R.id.tv_title, "提现成功");
            setTextById(R.id.tv_desc, "提款将在1-3个工作日入账您的\n支付宝账号！");
        } else {
            setTextById(R.id.tv_title, "提现失败");
            // An absent or empty server message falls back to a generic retry text.
            setTextById(R.id.tv_desc, TextUtils.isEmpty(errorMsg) ? "请求异常,请稍后再试" : errorMsg);
        }



        EntryManager instance = EntryManager.getInstance();
        // The same success-feed rule covers both outcomes, matching showSuccessFeedAd in the
        // calling dialog.
        if (!instance.getAdRule().ignoreDayWithdrawSuccessFeed) {
            ((PubFeedAdView) findViewById(R.id.qfq_feed)).loadAd();
        }
    }

    @Override
    public void finish(){
        EntryManager.getInstance().recordResult(success ? 1 : 0, success ? "提现成功" : "提现失败");
        super.finish();
    }

    private void onCloseClick() {
        finish();
    }

    private void onConfirmClick() {
        finish();
    }
}
