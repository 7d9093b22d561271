/*
 * Wraps the WeChat open SDK. createApi builds a fresh API object every time, getApi adds the
 * checks and the registration needed before sending, and login uses getApi to send an
 * authorization request. Nothing is cached, so each call builds and registers a new object.
 */
package share;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The app's access to the WeChat open SDK: the API object for an app id, and the login request.
 */
public final class WeChatApi {

    private WeChatApi() {
    }

    /** A new API object for the app id, whether or not WeChat is installed. */
    public static IWXAPI createApi(Context context, String appId) {
        return WXAPIFactory.createWXAPI(context, appId);
    }

    /**
     * The API object registered under the app id, or null when the app id is empty or WeChat is not installed.
     */
    public static IWXAPI getApi(Context context, String appId) {
        if (TextUtils.isEmpty(appId)) {
            return null;
        }
        IWXAPI api = createApi(context, appId);
        // Checks for WeChat before registering, so a device without WeChat gets null and nothing
        // is registered.
        if (!api.isWXAppInstalled()) {
            return null;
        }
        // Ties the app id to this object before any request is sent through it.
        api.registerApp(appId);
        return api;
    }

    /**
     * Asks WeChat for a login code (scope snsapi_userinfo); the answer comes to the app's WXEntryActivity. Nothing is
     * sent when WeChat is not available.
     */
    public static void login(Context context, String appId) {
        IWXAPI api = getApi(context, appId);
        if (api == null) {
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat returns this state unchanged in its answer to the login request.
        req.state = "login";
        api.sendReq(req);
    }
}
