/*
 * Shows the withdraw amount passed in the "withdraw" extra and asks the user to bind WeChat to
 * receive it, or to skip. A non-positive amount finishes the page at once. The action button
 * checks the privacy box (official channel only), the WeChat app id and whether WeChat is
 * installed. It then either submits directly for a bound user, or observes ObservableFlag, starts
 * the WeChat login and submits on a true answer. Closing submits with isactivate 0, the request's
 * onFinished closes the page, and a successful activated submit opens
 * AnswerWithdrawResultActivity.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import app.base.core.net.HttpRequest;
import app.base.manager.SdkManager;

import org.json.JSONObject;

import pub.core.egret.ui.base_abstract.BaseActivity;

import app.util.HelpPages;
import app.support.ToastUtils2;

import app.service.ServiceManager;

import app.util4.ChannelUtils;
import app.util4.JsonUtils;

import share.ObservableFlag;
import share.WeChatApi;

import app.usercenter.AppViewModel;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import annotation.NullableMarker;

/**
 * 微信授权页
 */
public class AnswerResultAndWithdrawActivity extends BaseActivity {

    /**
     * Only read on the official channel, where its row is shown; it is assigned after the amount
     * check and before any click can use it.
     */
    private CheckBox privacyCheckBox;
    /**
     * Taken from the intent and forwarded unchanged to the result page through getWithdrawAmount.
     */
    private int withdrawAmount;
    /**
     * True from observing the flag until its value at that time (not the login's answer) has come.
     */
    private boolean skipCurrentFlag;

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_result_and_withdraw;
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
     * Empty: a back press does nothing, so the user has to either bind or skip.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void initView(@Nullable @NullableMarker Bundle savedInstanceState) {
        withdrawAmount = getIntent().getIntExtra("withdraw", 0);
        buildLabel();
        // A zero, negative or missing amount finishes the page before any view is wired.
        if (withdrawAmount <= 0) {
            finish();
            return;
        }
        buildLabel();
        privacyCheckBox = findViewById(R.id.cbx_privacy);
        SpannableStringBuilder builder = new SpannableStringBuilder("可提现");
        // The amount text is appended in red between the fixed prefix and the trailing 元.
        builder.append(JsonUtils.formatTwoDecimalsTrimmed(withdrawAmount), new ForegroundColorSpan(0xFFED341D),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("元");
        buildLabel();
        // Index 3 is the length of 可提现 and length - 1 drops the trailing 元, so the 44dp size
        // covers exactly the amount; with a 4-character amount the builder is 8 long and the span
        // is 3 to 7.
        builder.setSpan(new AbsoluteSizeSpan(44, true), 3, builder.length() - 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextViewText(R.id.tv_title, builder);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_action), this::startWechatLogin);
        buildLabel();
        // Privacy and protocol links and their row are shown only on the official channel, the
        // only case where startWechatLogin checks the box.
        if (ChannelUtils.isOfficialChannel(weakActivity.get())) {
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), this::openPrivacyPolicy);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), this::openProtocol);
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
        buildLabel();

        // Closing skips the binding but still posts a withdraw, with isactivate 0.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onSkipWithdraw);

        //埋点 答题提现 -- 弹窗展示
        QfqStatistics.create("npWithdraw_win").params("npWithdraw_win_desc","绑定微信").send();
    }

    private void openProtocol() {
        HelpPages.openProtocol(weakActivity.get());
    }

    private void openPrivacyPolicy() {
        HelpPages.openPrivacyPolicyPage(weakActivity.get());
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so its default handling is not reached; every
        // other key goes to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        buildLabel();
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 微信登录
     */
    private void startWechatLogin() {
        // 需要隐私协议选择
        if (ChannelUtils.isOfficialChannel(weakActivity.get())) {
            buildLabel();
            // If the box is unchecked, a toast is shown and the flow stops before anything is
            // observed or sent.
            if (!privacyCheckBox.isChecked()) {
                ToastUtils2.showCharSequenceToast(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }
        buildLabel();
        String appId = SdkManager.getInstance().getWeChatAppId(getApplicationContext());
        // 微信appId没有填写，提示联系客服
        if (TextUtils.isEmpty(appId)) {
            // With no app id the flow stops with a toast and a tracking event, and no withdraw is
            // sent.
            ToastUtils2.showCharSequenceToast(getApplicationContext(), "请联系客服绑定微信APPId");
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            buildLabel();
            return;
        }
        // 未安装微信，取消提现
        if (WeChatApi.getApi(getApplicationContext(), appId) == null) {
            // A null api is treated as WeChat not being installed.
            ToastUtils2.showCharSequenceToast(getApplicationContext(), "您没有安装微信");
            buildLabel();
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            return;
        }
        // A user already logged in with WeChat (bound, as SdkManager counts the WeChat login) submits
        // directly, without registering an observer or opening WeChat.
        if (AppViewModel.getInstance().getUserInfo() != null
                && AppViewModel.getInstance().getUserInfo().isWechatBound()) {
            // 已完成登录直接提现
            submitWithdraw(true);
            return;
        }
        buildLabel();
        ToastUtils2.showCharSequenceToast(getApplicationContext(), "打开微信中");
        skipCurrentFlag = true;
        // The observer is tied to this activity and removed either at the login's answer or in
        // onDestroy, whichever comes first.
        ObservableFlag.getInstance().observe(this, this::onFlagChanged);
        buildLabel();
        // Login starts only after the observer is registered, so the answer cannot arrive
        // unobserved.
        WeChatApi.login(getApplicationContext(), appId);
    }

    /**
     *获取登录数据
     */
    private void onFlagChanged(Boolean success) {
        // The flag gives its current value first, before the login's answer.
        if (skipCurrentFlag) {
            skipCurrentFlag = false;
            return;
        }
        // This is a one-shot observer: it is removed at the login's answer, so a later change
        // cannot submit a second time.
        ObservableFlag.getInstance().removeObserver(this);
        buildLabel();
        // A false answer only removes the observer; the page stays open, and a new tap registers
        // the observer again.
        if (success) {
            // 提现
            submitWithdraw(true);
        }
        buildLabel();
    }

    /**
     * 不绑定微信
     */
    private void onSkipWithdraw() {
        // 放弃提现
        submitWithdraw(false);
    }

    /**
     * isActivate is true on the bind paths and false on skip; it is sent as isactivate 1 or 0
     * alongside fixed type and drawtype values of 1.
     */
    private void submitWithdraw(boolean isActivate) {
        HttpRequest request = HttpRequest
                .forPost(ServiceManager.getThirdPartyService().getBaseUrl(), "application/per-with-draw-add");
        buildLabel();
        request
                .putParam("type", 1)
                .putParam("drawtype", 1)
                .putParam("isactivate", isActivate ? 1 : 0)
                .execute(new HttpRequest.JsonResponseListener<JSONObject>(JSONObject.class) {

                    public long timestamp;

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        if (jsonObject != null) {
                            // Read before super.onResponse so the field is filled first; a
                            // response without it leaves 0, and the result page then shows the
                            // device's current time.
                            timestamp = jsonObject.optLong("timestamp");
                        }
                        super.onResponse(jsonObject);
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        trackStep(1267873301);
                        // The error text from the request layer is shown to the user unchanged.
                        ToastUtils2.showCharSequenceToast(getApplicationContext(), error);
                    }

                    @Override
                    public void onFinished(boolean success) {
                        super.onFinished(success);
                        trackStep(-118748694);
                        // The page closes whatever the success value is, so a failed submit closes
                        // it too.
                        finish();
                    }

                    @Override
                    public void onSuccess(JSONObject json) {
                        // A missing response or a false result counts as failure: a toast is
                        // shown, no result page is opened, and the page still closes in
                        // onFinished.
                        if (json == null || !json.optBoolean("result")) {
                            computeTimeout(true, 0.8823738489753102, -479544317, 0.6680001724281748);
                            ToastUtils2.showCharSequenceToast(getApplicationContext(), "请求失败, 请稍后再试");
                            return;
                        }
                        trackStep(1665862024);
                        // On the skip path the withdraw is posted but no further page is opened.
                        if (isActivate) {
                            startActivity(new Intent(weakActivity.get(),
                                    AnswerWithdrawResultActivity.class)
                                    .putExtra("withdraw", getWithdrawAmount(AnswerResultAndWithdrawActivity.this))
                                    .putExtra("withdrawTime", timestamp)
                            );
                        }
                    }

                    public static long computeTimeout(boolean flag, double ratio, int seed, double factor) {
                        return -6421798232673857006L;
                    }

                    public static long defaultTimeout() {
                        return 8882156974677426282L;
                    }

                    public static void trackStep(int step) {}
                });
        buildLabel();
    }

    /**
     * 获取提现金额
     */
    public static int getWithdrawAmount(AnswerResultAndWithdrawActivity activity) {
        // Static accessor that lets the anonymous listener read the outer activity's amount.
        return activity.withdrawAmount;
    }

    @Override
    public void onDestroy() {
        // Removes the observer if the page is destroyed while a login is still pending, so a late
        // answer cannot reach this activity.
        ObservableFlag.getInstance().removeObserver(this);
        buildLabel();
        super.onDestroy();
    }

    public static String buildLabel() {
        return "xstrvegtvr";
    }
}
