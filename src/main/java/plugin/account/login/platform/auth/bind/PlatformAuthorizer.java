package plugin.account.login.platform.auth.bind;

import android.app.Activity;

import alipay.auth.AuthDispatcher;
import app.sdk.AdLoader;
import app.service.ServiceManager;

/**
 * Binds a third-party account by platform name through the auth loaders registered with AuthDispatcher: "alipay" is
 * channel 2, "wechat" 1 and the mini program "xcx" 3. An unknown platform fails at once.
 */
public final class PlatformAuthorizer {

    private PlatformAuthorizer() {
    }

    public static void authorize(Activity activity, String platform, AdLoader.ResultCallback callback) {
        int channel;
        if ("alipay".equals(platform)) {
            channel = 2;
        } else if ("wechat".equals(platform)) {
            channel = 1;
        } else if ("xcx".equals(platform)) {
            channel = 3;
        } else {
            if (callback != null) {
                callback.onResult(false, "不支持平台");
            }
            return;
        }
        AuthDispatcher.getInstance().authorize(activity, ServiceManager.getInstance().getAppConfig().getAppId(), channel,
                callback);
    }
}
