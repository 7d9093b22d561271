/*
 * Handles callbacks from the WeChat open SDK: on launch or a new intent it builds an IWXAPI with
 * the configured app ID and lets handleIntent route the result to onReq or onResp. An auth
 * response with ERR_OK sends the returned code to the backend WeiXin/GetUserInfo endpoint, and the
 * reply either logs the user in (when the app config is in offline mode) or binds the account,
 * with PrefsStore keys, SdkManager and ObservableFlag as the shared state. Share responses are
 * relayed as a local broadcast, type 19 refetches the user from v1/getuser and relaunches the app,
 * and every response path finishes the activity.
 */
package app.wxauth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.base.core.net.HttpRequest;
import app.base.manager.SdkManager;

import org.json.JSONObject;

import app.support.ToastUtils2;

import app.module.ModuleManager;

import app.usercenter.ApiConfig;
import app.usercenter.AppViewModel;
import app.usercenter.UserInfo;

import share.ObservableFlag;
import share.WeChatApi;

import vch.qqf.common.QfqStatistics;
import app.support.PrefsStore;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If createApi returns null nothing is handled and the activity stays open; otherwise
        // handleIntent calls back into onReq or onResp on this object.
        IWXAPI api = WeChatApi.createApi(this, ModuleManager.getInstance().getNavConfig().getWeChatAppID());
        if (api != null) {
            api.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent so getIntent below returns the new callback rather
        // than the one that first started the activity.
        setIntent(intent);
        IWXAPI api = WeChatApi.createApi(this, ModuleManager.getInstance().getNavConfig().getWeChatAppID());
        if (api != null) {
            api.handleIntent(getIntent(), this);
        }
    }

    /**
     * Receivers registered with LocalBroadcastManager for this action get SHARE_RESULT 1 on
     * success and 0 for any other outcome.
     */
    private void sendShareResult(int result) {
        Intent broadCastIntent = new Intent();
        broadCastIntent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        broadCastIntent.putExtra("SHARE_RESULT", result);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadCastIntent);
    }

    /**
     * On success, stores the openid and the full response JSON, and marks the account not yet bound
     * on the server (SdkManager.bindWeChatAccount binds it). On failure, removes all three login keys.
     */
    private void saveLoginInfo(boolean bindSuccess, String openId, String detail) {
        if (bindSuccess) {
            PrefsStore.putString2(getApplicationContext(), "login_wx_openid", openId);
            PrefsStore.putString2(getApplicationContext(), "login_wx_info_detail", detail);
            PrefsStore.putBoolean2(getApplicationContext(), "login_wx_info_detail_bind_success", false);
        } else {
            PrefsStore.remove2(getApplicationContext(), "login_wx_openid");
            PrefsStore.remove2(getApplicationContext(), "login_wx_info_detail");
            PrefsStore.remove2(getApplicationContext(), "login_wx_info_detail_bind_success");
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests arriving from WeChat are not handled; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        String result = "rsp type:" + baseResp.getType() + " rsp errCode:" + baseResp.errCode + " rsp msg:" + baseResp.errStr;
        switch (baseResp.getType()) {
            case 1: // COMMAND_SENDAUTH
                String toastMsg;
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        // Exchange the auth code for the user info on the backend
                        if (baseResp instanceof SendAuth.Resp) {
                            SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
                            String code = authResp.code;
                            // The activity finishes right after this request is issued; the
                            // listener methods it reaches use the application context rather than
                            // the activity.
                            HttpRequest.forGet(ApiConfig.getSecureBaseUrl(), "WeiXin/GetUserInfo")
                                    .putParam("code", code)
                                    .putParam("appId", SdkManager.getInstance().getAppConfig().getAppId())
                                    .execute(new HttpRequest.JsonResponseListener<JSONObject>(JSONObject.class) {
                                        @Override
                                        public void onFailure(String error) {
                                            super.onFailure(error);
                                            onUserInfoError(error);
                                        }

                                        @Override
                                        public void onSuccess(JSONObject object) {
                                            onUserInfoSuccess(object);
                                        }
                                    });
                        }
                        toastMsg = "";
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        onLoginDenied();
                        toastMsg = "登陆被拒绝";
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        onLoginCancelled();
                        toastMsg = "登陆取消";
                        break;
                    // Other auth error codes close the activity with no toast, statistics,
                    // SdkManager call or flag change.
                    default:
                        toastMsg = "";
                        break;
                }
                if (!TextUtils.isEmpty(toastMsg)) {
                    ToastUtils2.showCharSequenceToast(getApplicationContext(), toastMsg);
                }
                finish();
                break;
            case 2: // COMMAND_SENDMESSAGE_TO_WX
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        sendShareResult(1);
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    // Cancel, denial and every other error all report 0.
                    default:
                        sendShareResult(0);
                        finish();
                        break;
                }
                break;
            // Response type 19: the activity closes first, then the user record is refetched and
            // the launcher intent brings the app's task to the front.
            case 19:
                finish();
                // v1/getuser goes to the plain base URL, while the code exchange above uses the
                // secure one.
                HttpRequest.forGet(ApiConfig.getBaseUrl(), "v1/getuser").execute(new HttpRequest.JsonResponseListener<UserInfo>(UserInfo.class) {
                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        QfqStatistics.create("bind_wechat").params("bind_state", "微信绑定失败").params("bind_fail", "v1/getuser接口请求异常").send();
                        // A failed request counts as a failed bind and clears the flag.
                        ObservableFlag.getInstance().setEnabled(false);
                    }

                    @Override
                    public void onSuccess(UserInfo object) {
                        super.onSuccess(object);
                        if (object != null) {
                            AppViewModel.getInstance().setUserInfo(object);
                        }

                        // The bind is judged successful only when a non-null, valid UserInfo
                        // arrives; the flag mirrors that result, and the failure statistic carries
                        // the error string from the original WeChat response.
                        boolean bindResult = object != null && object.isValid();
                        QfqStatistics statistics = QfqStatistics.create("bind_wechat");
                        if (bindResult) {
                            statistics.params("bind_state", "微信绑定成功");
                        } else {
                            statistics.params("bind_state", "微信绑定失败").params("bind_fail", baseResp.errStr);
                        }
                        statistics.send();
                        ObservableFlag.getInstance().setEnabled(bindResult);
                    }
                });
                Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (intent != null) {
                    // NEW_TASK with RESET_TASK_IF_NEEDED starts or resurfaces the app's main task;
                    // any exception from startActivity is swallowed so the response handling still
                    // completes.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    try {
                        startActivity(intent);
                    } catch (Exception ignored) {
                    }
                }
                break;
            default:
                finish();
                break;
        }
    }

    public void onLoginDenied() {
        // isOfflineMode separates the login flow, which reports failure to SdkManager, from the
        // bind flow, which clears ObservableFlag.
        if (SdkManager.getInstance().getAppConfig().isOfflineMode()) {
            SdkManager.getInstance().onLoginFailed("登陆拒绝");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆拒绝").send();
        } else {
            ObservableFlag.getInstance().setEnabled(false);
        }
    }

    /**
     * Same split by offline mode as onLoginDenied, differing only in the reason text.
     */
    public void onLoginCancelled() {
        if (SdkManager.getInstance().getAppConfig().isOfflineMode()) {
            SdkManager.getInstance().onLoginFailed("登陆取消");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消").send();
        } else {
            ObservableFlag.getInstance().setEnabled(false);
        }
    }

    /**
     * Get user info success
     */
    public void onUserInfoSuccess(JSONObject object) {
        // optString yields an empty string for a missing key, so TextUtils.isEmpty covers a null
        // response and an absent openid alike.
        String openId = object == null ? null : object.optString("openid");
        if (SdkManager.getInstance().getAppConfig().isOfflineMode()) {
            if (TextUtils.isEmpty(openId)) {
                saveLoginInfo(false, null, null);
                QfqStatistics.create("wechatLogin").params("login_state", "登陆失败,缺少openid").send();
                SdkManager.getInstance().onLoginFailed("登陆失败,缺少openid");
            } else {
                QfqStatistics.create("wechatLogin").params("login_state", "登陆成功").send();
                // saveLoginInfo runs before loginWithSavedOpenId so the openid and details are
                // already stored when that call is made.
                saveLoginInfo(true, openId, object.toString());
                SdkManager.getInstance().loginWithSavedOpenId(getApplicationContext());
            }
        } else {
            if (TextUtils.isEmpty(openId)) {
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定失败,缺少openid").send();
                // Any keys stored by an earlier attempt are removed so no partial login data stays
                // in PrefsStore.
                saveLoginInfo(false, null, null);
                ObservableFlag.getInstance().setEnabled(false);
                ToastUtils2.showCharSequenceToast(getApplicationContext(), "微信绑定失败");
            } else {
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定获取用户信息成功").send();
                // The stored bind flag starts as false here; bindWeChatAccount is then called to
                // complete the bind on the server.
                saveLoginInfo(true, openId, object.toString());
                SdkManager.getInstance().bindWeChatAccount(getApplicationContext());
            }
        }
    }

    /**
     * Get user info failed
     */
    public void onUserInfoError(String errorMsg) {
        // Stored login keys are cleared on every backend failure, before the mode decides whether
        // SdkManager or ObservableFlag is told.
        saveLoginInfo(false, null, null);
        if (SdkManager.getInstance().getAppConfig().isOfflineMode()) {
            QfqStatistics.create("wechatLogin").params("login_state", "登陆失败:" + errorMsg).send();
            // The reason passed to SdkManager is fixed text; the backend error goes only into the
            // statistics event.
            SdkManager.getInstance().onLoginFailed("微信授权成功后,提交后端失败");
        } else {
            ObservableFlag.getInstance().setEnabled(false);
            ToastUtils2.showCharSequenceToast(getApplicationContext(), "微信绑定失败");
        }

    }
}
