/*
 * Maps a platform name to the pay service's bind type and starts the bind, passing the result
 * straight to the caller's callback.
 */
package plugin.account.login.platform.auth.bind;

import android.app.Activity;

import app.sdk.AdLoader;
import app.service.ServiceManager;

/**
 * Binds a third-party account by platform name through the pay service's bind by type: "alipay" is type 2 (the Alipay
 * auth), "wechat" 1 (WeChat's sign-in) and the mini program "xcx" 3. An unknown platform fails at once.
 */
public final class PlatformAuthorizer {

    private PlatformAuthorizer() {
    }

    public static void authorize(Activity activity, String platform, AdLoader.ResultCallback callback) {
        int channel;
        // Exact, case-sensitive names: "WeChat" or null falls into the unsupported branch.
        if ("alipay".equals(platform)) {
            channel = 2;
        } else if ("wechat".equals(platform)) {
            channel = 1;
        } else if ("xcx".equals(platform)) {
            channel = 3;
        } else {
            // callback may be null only on this branch; the method reference below needs a
            // non-null callback.
            if (callback != null) {
                callback.onResult(false, "不支持平台");
            }
            return;
        }
        ServiceManager.getPayService().bindByType(activity, channel, callback::onResult);
    }
}
