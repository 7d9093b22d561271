// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk), a sign-in and share service that is not rebuilt. WeChat itself
// is not here: when WeChat (package com.tencent.mm) is on the device, a request is answered at once as its user would
// answer it, chosen by the request, and the answer goes back the way WeChat sends it, to the app's
// <package>.wxapi.WXEntryActivity, where handleIntent reads it:
// - sign-in (SendAuth): an app with no app id is refused (ERR_AUTH_DENIED); a request with no scope leaves the user nothing
//   to agree to, so they cancel (ERR_USER_CANCEL); otherwise they agree and the app gets a fresh one-time code, which only
//   the app's server can turn into an account;
// - share (SendMessageToWX): a message with nothing to share is cancelled, any other is shared;
// - mini program (WXLaunchMiniProgram): one with no id is cancelled, any other opens and the user comes back; what it did
//   is for the app's server to tell.
// No network, no payment.
package com.tencent.mm.opensdk.openapi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.UUID;

public final class WXAPIFactory {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final String KEY_TYPE = "wechat_resp_type";
    private static final String KEY_ERR_CODE = "wechat_resp_err_code";
    private static final String KEY_ERR_STR = "wechat_resp_err_str";
    private static final String KEY_TRANSACTION = "wechat_resp_transaction";
    private static final String KEY_CODE = "wechat_resp_code";
    private static final String KEY_STATE = "wechat_resp_state";

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new Api(context, appId);
    }

    private static final class Api implements IWXAPI {
        private final Context context;
        private String appId;

        Api(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            if (!TextUtils.isEmpty(appId)) {
                this.appId = appId;
            }
            return isWXAppInstalled() && !TextUtils.isEmpty(this.appId);
        }

        @Override
        public boolean isWXAppInstalled() {
            try {
                context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (req == null || !isWXAppInstalled()) {
                return false;
            }
            Intent answer = new Intent();
            int errCode;
            if (req instanceof SendAuth.Req) {
                SendAuth.Req auth = (SendAuth.Req) req;
                if (TextUtils.isEmpty(appId)) {
                    errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
                } else if (TextUtils.isEmpty(auth.scope)) {
                    errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
                } else {
                    errCode = BaseResp.ErrCode.ERR_OK;
                    answer.putExtra(KEY_CODE, UUID.randomUUID().toString().replace("-", ""));
                }
                answer.putExtra(KEY_STATE, auth.state);
            } else if (req instanceof SendMessageToWX.Req) {
                SendMessageToWX.Req share = (SendMessageToWX.Req) req;
                boolean empty = share.message == null || share.message.mediaObject == null;
                errCode = empty ? BaseResp.ErrCode.ERR_USER_CANCEL : BaseResp.ErrCode.ERR_OK;
            } else if (req instanceof WXLaunchMiniProgram.Req) {
                boolean named = !TextUtils.isEmpty(((WXLaunchMiniProgram.Req) req).userName);
                errCode = named ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL;
            } else {
                return false;
            }
            String packageName = context.getPackageName();
            answer.setClassName(packageName, packageName + ".wxapi.WXEntryActivity");
            answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            answer.putExtra(KEY_TYPE, req.getType());
            answer.putExtra(KEY_ERR_CODE, errCode);
            answer.putExtra(KEY_ERR_STR, errCode == BaseResp.ErrCode.ERR_OK ? null : "user did not go on");
            answer.putExtra(KEY_TRANSACTION, req.transaction);
            try {
                context.startActivity(answer);
                return true;
            } catch (ActivityNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || handler == null || !intent.hasExtra(KEY_TYPE)) {
                return false;
            }
            BaseResp resp;
            switch (intent.getIntExtra(KEY_TYPE, 0)) {
                case SendAuth.TYPE:
                    SendAuth.Resp auth = new SendAuth.Resp();
                    auth.code = intent.getStringExtra(KEY_CODE);
                    auth.state = intent.getStringExtra(KEY_STATE);
                    resp = auth;
                    break;
                case SendMessageToWX.TYPE:
                    resp = new SendMessageToWX.Resp();
                    break;
                case WXLaunchMiniProgram.TYPE:
                    resp = new WXLaunchMiniProgram.Resp();
                    break;
                default:
                    return false;
            }
            resp.errCode = intent.getIntExtra(KEY_ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL);
            resp.errStr = intent.getStringExtra(KEY_ERR_STR);
            resp.transaction = intent.getStringExtra(KEY_TRANSACTION);
            handler.onResp(resp);
            return true;
        }
    }
}
