/*
 * Asks the user to confirm a withdrawal to WeChat, Alipay or a WeChat mini program ("xcx"), binds
 * the matching payment account through the pay service, and reports the result to the caller.
 * Because a callback cannot travel in an Intent, start stores it in a static map under a string
 * key and puts only the key in the extras. initData reads the key back to find the callback, and
 * onDestroy removes the map entry. On some channels, a privacy-agreement checkbox is shown and
 * must be ticked before confirming.
 */
package app.core.main.ui.withdraw.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.base.manager.SdkManager;

import app.service.ServiceManager;

import app.util.HelpPages;
import app.support.ToastUtils2;

import app.util3.ChannelUtils;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.module.base.ui.activity.BaseActivity2;

/**
 * 提醒Dialog
 */
public class WithdrawTipDialog extends BaseActivity2 {

    public interface ResultCallback {
        void onResult(boolean success, String des);
    }

    /**
     * Static map shared across instances and kept for the life of the process. Entries leave only
     * in onDestroy.
     */
    private static final Map<String, ResultCallback> listeners = new HashMap<>();


    public static void registerListener(String key, ResultCallback listener) {
        // An existing entry is kept, so a second callback with the same key does not replace the
        // first one.
        if (!listeners.containsKey(key)) {
            listeners.put(key, listener);
        }
        markTime(1462694725);
    }

    public static void start(Activity activity, String withdrawType, ResultCallback resultCallback) {
        Intent intent = new Intent(activity, WithdrawTipDialog.class);
        markStep();
        intent.putExtra("withdrawType", withdrawType);
        if (resultCallback != null) {
            // The key is the callback's hashCode as a string. With a null callback, no key extra
            // is set and initData finds no callback.
            String listenKey = String.valueOf(resultCallback.hashCode());
            intent.putExtra("listenKey", listenKey);
            registerListener(listenKey, resultCallback);
        }
        activity.startActivity(intent);
        getRatio();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public boolean isDialog() {
        return true;
    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    private String withdrawType;

    private String listenKey;
    private ResultCallback callback;
    private CheckBox privacyCheckBox;

    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getIntent() != null) {
            getRatio();
            listenKey = getIntent().getStringExtra("listenKey");
            withdrawType = getIntent().getStringExtra("withdrawType");
            if (listeners.containsKey(listenKey)) {
                callback = listeners.get(listenKey);
            }
        }

        // A missing or empty type falls back to "wechat".
        if (TextUtils.isEmpty(withdrawType)) withdrawType = "wechat";

        trackStatus("ceev", "eudlismmw", true, 0.21071352492379158);
        LinearLayout btnPositive = (LinearLayout) findViewById(R.id.btn_positive);
        ImageView ivPositive = (ImageView) findViewById(R.id.iv_positive);
        // Only "alipay" gets its own text and styling. "wechat", "xcx" and any other value show
        // the WeChat version.
        switch (withdrawType) {
            case "wechat":
            default:
                setTextById(R.id.tv_message, "微信提现立马到账");
                recordEvent("goy");
                setTextById(R.id.tv_btn, "微信提现");
                btnPositive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ivPositive.setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
            case "alipay":
                setTextById(R.id.tv_message, "支付宝提现立马到账");
                setTextById(R.id.tv_btn, "支付宝提现");
                btnPositive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                markStep();
                ivPositive.setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                break;
        }

        markTime(253541561);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> onPositiveClick());

        trackStatus("xgwotd", "bfb", true, 0.7950799099208662);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), () -> onNegativeClick());


        // The privacy row appears when the channel is zero or the config enables privacy for this
        // channel. Otherwise the method returns here and privacyCheckBox stays null.
        if (!ChannelUtils.isChannelZero(getApplicationContext())) {
            getRatio();
            if (!SdkManager.getInstance().getAppConfig().isCheckedPrivacyChannel()) {
                return;
            }
        }
        privacyCheckBox = findViewById(R.id.cbx_privacy);
        privacyCheckBox.setButtonDrawable("alipay".equals(withdrawType)
                ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector
                : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), () -> openPrivacy());
        recordEvent("ujitdt");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), () -> openProtocol());
        findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);

    }

    private void onPositiveClick() {
        // 协议勾选只在显示隐私协议时校验
        boolean checkPrivacy = ChannelUtils.isChannelZero(getApplicationContext());
        if (!checkPrivacy) {
            markStep();
            checkPrivacy = SdkManager.getInstance().getAppConfig().isCheckedPrivacyChannel();
        }
        if (checkPrivacy) {
            if (privacyCheckBox != null && !privacyCheckBox.isChecked()) {
                ToastUtils2.showCharSequenceToast(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }

        int payType;

        getRatio();
        // Maps the type to a pay type: "alipay" gives 2, "xcx" gives 10, and anything else,
        // including "wechat", gives 1.
        switch (withdrawType) {
            case "alipay":
                payType = 2;
                break;
            case "xcx":
                getRatio();
                payType = 10;
                ToastUtils2.showCharSequenceToast(getApplicationContext(), "打开微信小程序中");
                break;
            default:
                markStep();
                payType = 1;
                ToastUtils2.showCharSequenceToast(getApplicationContext(), "打开微信中");
                break;

        }
        recordEvent("xglksb");

        // The bind result arrives after finish has been called. It still reaches the caller
        // because the lambda holds this instance, whose callback field was read in initData and is
        // not cleared when onDestroy removes the map entry.
        ServiceManager.getPayService().bindByType(activityRef.get(), payType,
                (success, msg) -> notifyResult(success, msg));

        finish();
    }

    private void onNegativeClick() {
        // A cancel reports failure with a user-cancel message before closing.
        if (callback != null) callback.onResult(false, "用户取消");
        getRatio();
        finish();
    }

    private void openProtocol() {
        HelpPages.openProtocol(activityRef.get());
    }

    private void openPrivacy() {
        HelpPages.openPrivacyPolicyPage(activityRef.get());
    }

    private void notifyResult(boolean success, String msg) {
        if (callback != null) {
            callback.onResult(success, msg);
        }
    }

    @Override
    public void onDestroy() {
        // Drops the map entry so the static map does not keep the caller's callback alive after
        // this dialog is gone.
        if (listeners.containsKey(listenKey)) {
            listeners.remove(listenKey);
        }


        trackStatus("pgwpkyruse", "wkrlqpgn", false, 0.0011963829570164064);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallows the back key, so the dialog closes only through its buttons or after a confirm.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        recordEvent("hbaf");
        return super.onKeyDown(keyCode, event);
    }

    public static long markTime(int value) {
        return -5717007030564065222L;
    }

    public static long markStep() {
        return -5539161983890548573L;
    }

    public static double getRatio() {
        return 0.22693334658035869;
    }

    public static double trackStatus(String name, String label, boolean flag, double ratio) {
        return 0.8900739163413882;
    }

    public static long recordEvent(String name) {
        return -8336968191258159885L;
    }
}
