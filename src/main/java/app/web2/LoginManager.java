/*
 * Implements PayService as the account binding entry point. It routes a request by numeric type or
 * by platform name to Alipay authorization, WeChat app login, a WeChat mini program or a generic
 * authorizer. Results reach the caller through PayCallback, and every path checks that callback
 * for null first. WeChat routes first pass checkWechatAvailable, which reports its own failures. A
 * successful Alipay authorization marks the cached user as Alipay-bound and refreshes the user
 * info.
 */
package app.web2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import alipay.auth.AuthDispatcher;

import app.base.manager.SdkManager;

import app.service.AuthHelper;
import app.service.PayService;
import app.service.ServiceManager;

import app.usercenter.AppViewModel;

import app.util3.ToastHelper;

import org.json.JSONObject;

import share.WeChatApi;
import app.util4.SettingsUtils;

import vch.qqf.common.QfqStatistics;

import plugin.account.login.platform.auth.bind.PlatformAuthorizer;

public class LoginManager implements PayService {
    @Override
    public void bindByType(Activity activity, int loginType, PayCallback payCallback) {
        // 2 走支付宝；1、3、10 走微信；其余类型交给授权分发器
        if (loginType == 2) {
            loginByAlipay(activity, payCallback);
            return;
        }
        if (loginType != 1 && loginType != 3 && loginType != 10) {
            AuthDispatcher.getInstance().login(activity, ServiceManager.getInstance().getAppConfig().getAppId(), loginType, (success, msg) -> onLoginResult(loginType, payCallback, success, msg));
            return;
        }
        final String wechatAppId = SdkManager.getInstance().getWeChatAppId(activity);
        // This adds no callback of its own when WeChat is unusable, because checkWechatAvailable
        // has already reported the failure.
        if (checkWechatAvailable(activity, wechatAppId, payCallback)) {
            // Among the WeChat types, only 1 opens the app login, while 3 and 10 open the mini
            // program. For example, loginType 10 passes both checks above and lands in
            // openMiniProgram.
            if (loginType != 10 && loginType != 3) {
                loginByWechatApp(activity, wechatAppId, payCallback);
            } else {
                openMiniProgram(activity, wechatAppId, payCallback);
            }
        }
    }

    @Override
    public void bindByPlatform(Activity activity, String payType, PayCallback payCallback) {
        String appId;
        // A null or empty platform fails at once with a prompt to enter one, before any config is
        // fetched.
        if (TextUtils.isEmpty(payType)) {
            if (payCallback != null) {
                payCallback.onPayResult(false, "请输入绑定平台");
            }
            return;
        }
        appId = SdkManager.getInstance().getWeChatAppId(activity);
        // Only the wechat and xcx platforms need the WeChat check; alipay and any other name go
        // straight to the config fetch.
        if ("wechat".equals(payType) || "xcx".equals(payType)) {
            if (!checkWechatAvailable(activity, appId, payCallback)) {
                return;
            }
        }
        // The route is chosen inside the config fetch response, so the callback is reached from
        // there rather than directly from this call.
        ServiceManager.getConfigService().fetchConfig((jsonObject) -> dispatchLogin(activity, payType, payCallback, appId, jsonObject));
    }

    private void logLoginError(boolean isSuccess, String msg) {
        if (getName() != null && !isSuccess) {
        }
    }

    private void dispatchLogin(Activity activity, String platform, PayCallback payCallback, String appId, JSONObject config) {
        // When the config exists and its wechartLoginWin flag is true, this class's own login
        // methods handle the platform. A missing config or a false flag sends every platform to
        // PlatformAuthorizer. The platform is non-empty here because bindByPlatform rejects empty
        // values.
        if (config != null && config.optBoolean("wechartLoginWin")) {
            switch (platform) {
                case "alipay":
                    loginByAlipay(activity, payCallback);
                    return;
                case "wechat":
                    loginByWechatApp(activity, appId, payCallback);
                    return;
                case "xcx":
                    openMiniProgram(activity, appId, payCallback);
                    return;
                // Any name other than alipay, wechat or xcx fails with an unsupported-platform
                // message.
                default:
                    if (payCallback != null) {
                        payCallback.onPayResult(false, "不支持平台");
                        return;
                    }
                    return;
            }
        } else {
            PlatformAuthorizer.authorize(activity, platform, (success, msg) -> {
                if (payCallback != null) {
                    payCallback.onPayResult(success, msg);
                }
            });
        }
    }

    private void onLoginResult(int loginType, PayCallback payCallback, boolean isSuccess, String msg) {
        logLoginError(isSuccess, msg);
        if (2 == loginType) {
            markLoggedIn(isSuccess);
        }
        if (payCallback != null) {
            payCallback.onPayResult(isSuccess, msg);
        }
    }

    /**
     * Only a success with already loaded user info changes anything: alipayBound is set to 1 and a
     * fresh user info fetch starts.
     */
    private void markLoggedIn(boolean isSuccess) {
        if (isSuccess && AppViewModel.getInstance().getUserInfo() != null) {
            AppViewModel.getInstance().getUserInfo().alipayBound = 1;
            SdkManager.getInstance().fetchUserInfo(null);
        }
    }

    /**
     * Reports success right after sending the WeChat login request, without waiting for WeChat's
     * outcome.
     */
    public void loginByWechatApp(Activity activity, String appId, PayCallback payCallback) {
        WeChatApi.login(activity, appId);
        if (payCallback != null) {
            payCallback.onPayResult(true, null);
        }
    }

    public void openMiniProgram(Activity context, String appId, PayCallback payCallback) {
        ToastHelper.showToast("打开微信小程序中");
        try {
            // The session token is URL-encoded as UTF-8 so that it can sit in the mini program
            // page's query string.
            SettingsUtils.launchMiniProgram(context,appId, "YOUR_MINI_PROGRAM_ID", "pages/xnkad2/a?a=1&_token=" + URLEncoder.encode(AppViewModel.getInstance().getToken(),"UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (payCallback != null) {
            payCallback.onPayResult(true, null);
        }
    }

    /**
     * Fails in two cases: an empty WeChat app id, or WeChatApi.getApi returning null for that id.
     * Each case sends a wechatLogin statistics event and a failure callback.
     */
    public boolean checkWechatAvailable(Context activity, String wechatAppId, PayCallback payCallback) {
        if (TextUtils.isEmpty(wechatAppId)){
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            if (payCallback != null) {
                payCallback.onPayResult(false, "请联系客服绑定微信APPId");
            }
            return false;
        }
        if (WeChatApi.getApi(activity,wechatAppId) == null) {
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            if (payCallback != null) {
                payCallback.onPayResult(false, "绑定微信取消,没有微信");
            }
            return false;
        }
        return true;
    }

    /**
     * Authorizes with type 2, and finishLogin always calls markLoggedIn.
     */
    public void loginByAlipay(Activity activity, PayCallback payCallback) {
        AuthDispatcher.getInstance().authorize(activity, ServiceManager.getInstance().getAppConfig().getAppId(), 2, (isSuccess,  msg) -> finishLogin(payCallback, isSuccess, msg));
    }

    private void finishLogin(PayCallback payCallback, boolean isSuccess, String msg) {
        logLoginError(isSuccess, msg);
        markLoggedIn(isSuccess);
        if (payCallback != null) {
            payCallback.onPayResult(isSuccess, msg);
        }
    }

    public static boolean isReady(boolean flag) {
        return true;
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public String getName() {
        return AuthHelper.getClassName(this);
    }
}
