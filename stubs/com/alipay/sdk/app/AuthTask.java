// Stand-in for the Alipay SDK's sign-in task (com.alipay.sdk.app.AuthTask), a sign-in service that is not rebuilt. Alipay is
// not here: authV2 answers at once as the user would, chosen by the request. A request that names the app (app_id) and is
// signed by the app's server (sign) is agreed to: resultStatus "9000" and a result with result_code=200 and a fresh
// one-time auth_code, which only the app's server can turn into a bound account. Any other request leaves the user nothing
// to agree to, so they cancel: "6001". No network, no payment.
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    /** Blocks like the real task, so the app calls it off the main thread; the answer has resultStatus, result and memo. */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> fields = new HashMap<>();
        if (authInfo != null) {
            for (String pair : authInfo.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    fields.put(pair.substring(0, equals), Uri.decode(pair.substring(equals + 1)));
                }
            }
        }
        Map<String, String> answer = new HashMap<>();
        if (TextUtils.isEmpty(fields.get("app_id")) || TextUtils.isEmpty(fields.get("sign"))) {
            answer.put("resultStatus", "6001");
            answer.put("result", "");
            answer.put("memo", "user cancelled");
        } else {
            answer.put("resultStatus", "9000");
            answer.put("result", "result_code=200&auth_code=" + UUID.randomUUID().toString().replace("-", "") + "&success=true");
            answer.put("memo", "");
        }
        return answer;
    }
}
