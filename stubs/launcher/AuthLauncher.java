// Stand-in for the Alipay SDK's open-auth task (OpenAuthTask, which the app names launcher.AuthLauncher), a sign-in service
// that is not rebuilt. Alipay is not here: launch answers, on the main thread, as the Alipay app or its user would, chosen
// by the call. Without the Alipay app (package com.eg.android.AlipayGphone) on the device: 4001. A request whose "url"
// names the app (app_id) and what it asks for (scope) is agreed to: 9000, with a fresh one-time auth_code in the bundle,
// which only the app's server can turn into a bound account. Any other request is cancelled: 6001. No network, no payment.
package launcher;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.Map;
import java.util.UUID;

public class AuthLauncher {
    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    public enum Scene {
        AccountAuth
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bizResult);
    }

    private final Activity activity;

    public AuthLauncher(Activity activity) {
        this.activity = activity;
    }

    /**
     * scheme, scene and isShowLoading are ignored, and the answer comes at once from the url
     * alone, whereas Alipay's OpenAuthTask hands the request to the Alipay app and answers only
     * after the user acts there.
     */
    public void launch(String scheme, Scene scene, Map<String, String> params, final Callback callback, boolean isShowLoading) {
        final int resultCode;
        final String memo;
        final Bundle result = new Bundle();
        Uri url = params == null || params.get("url") == null ? null : Uri.parse(params.get("url"));
        if (!isAlipayInstalled()) {
            resultCode = 4001;
            memo = "Alipay is not installed";
        } else if (url != null && !TextUtils.isEmpty(url.getQueryParameter("app_id"))
                && !TextUtils.isEmpty(url.getQueryParameter("scope"))) {
            resultCode = 9000;
            memo = "";
            result.putString("auth_code", UUID.randomUUID().toString().replace("-", ""));
            result.putString("app_id", url.getQueryParameter("app_id"));
            result.putString("scope", url.getQueryParameter("scope"));
            result.putString("state", url.getQueryParameter("state"));
        } else {
            resultCode = 6001;
            memo = "user cancelled";
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(resultCode, memo, result));
        }
    }

    private boolean isAlipayInstalled() {
        try {
            activity.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
