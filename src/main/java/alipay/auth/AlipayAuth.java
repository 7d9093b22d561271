/*
 * Runs Alipay account authorization and then binds the resulting auth code through a network
 * loader taken from QfqSdkInfo. Both entry points first need the platform app id. fetchAppId
 * requests and stores it, then re-enters whichever entry point started it. The web path gets an
 * auth_code back from AuthLauncher. The SDK path builds a sorted parameter string, has the server
 * sign it, runs AuthTask on a worker thread and hands the result to a main-looper Handler. Either
 * way the code is posted to the bind endpoint, and the single stored callback hears the outcome
 * once.
 */
package alipay.auth;

import app.usercenter.ApiConfig;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import launcher.AuthLauncher;

import app.sdk.AdLoader;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * Two auth paths share this state. authorize() opens a web auth page through AuthLauncher.
 * login() runs the SDK AuthTask with server-signed parameters. Both need appId first, and
 * fetchAppId() fetches it.
 */
public class AlipayAuth implements AdLoader {
    private final String TAG;
    /**
     * Must be set through setSdkInfo before any request is made. Every network method only logs
     * and returns while this or its loader is null.
     */
    private QfqSdkInfo sdkInfo;
    /**
     * Single pending callback for the current flow. notifyResult fires it at most once and then
     * clears it.
     */
    private ResultCallback callback;
    /**
     * Filled by fetchAppId from the server's model.aliPayId. Once it is non-empty it is never
     * fetched again, and it feeds both the web auth URL and the app_id parameter.
     */
    private String appId;
    /**
     * Read from the same response as appId. buildAuthParams substitutes a placeholder when it is
     * empty.
     */
    private String pid;
    /**
     * Sorted, URL-encoded parameter string that each startZfbAuth2 call rebuilds. The server's
     * signature is appended to it before AuthTask reads it.
     */
    private String signedParams;
    /**
     * This is false after authorize() and true after login(). The app id callback reads it to
     * decide which of the two to resume.
     */
    private boolean loggingIn;
    /**
     * Static, so all instances share it. Each signed response replaces it with a task bound to
     * that call's activity.
     */
    private static Runnable signRunnable;
    /**
     * Also static, and each startZfbAuth2 call replaces it. runAuthTask posts to whichever handler
     * is current when its message is sent.
     */
    private static Handler resultHandler;

    public AlipayAuth() {
        checkpoint();
        // Assigned once from the class's simple name, so getTag returns that name.
        TAG = AlipayAuth.class.getSimpleName();
    }

    /**
     * Requests the app id only while appId is empty. If an id is already stored, the call does
     * nothing. A missing sdkInfo or loader also returns without notifying the callback.
     */
    @Override
    public void fetchAppId(final Activity activity, final String thirdAppId, int sdk) {
        if (sdkInfo == null) {
            Log.e(TAG, " getThirdAppId()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            checkpoint();
            Log.e(TAG, " getThirdAppId()>> QfqNetworkLoader is null！！");
            return;
        }
        if (TextUtils.isEmpty(appId)) {
            checkpoint();
            // The request carries only the caller's thirdAppId under _appid. A JSONException from
            // put is printed, and the request still goes out.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("_appid", thirdAppId);
                checkpoint();
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, "AlipayPrivateKeyGet", jsonObject, new QfqNetworkLoader.QfqNetworkCallback() {
                @Override
                public void onErrorResponse(String e) {
                    Log.e(TAG, "getThirdAppId 支付宝授权失败：" + e);
                    scaleOf(0.9492981376698127, -1848802085, -7128048588503260550L, -1951540499);
                    deliverResult(AlipayAuth.this, false, "获取支付宝平台应用id失败");
                }

                @Override
                public void onResponse(JSONObject response) {
                    getTag(AlipayAuth.this);
                    try {
                        stampOf(0.9884287F, 0.16058427F);
                        // Only status 0 counts as success. Any other status, or a null response,
                        // falls through to onErrorResponse with an empty message.
                        if (response != null && 0b0 == response.optInt("status")) {
                            // If model is absent, optJSONObject returns null and the next line
                            // throws. The catch below turns that into onErrorResponse.
                            JSONObject jsonObject = response.optJSONObject("model");
                            setAppId(AlipayAuth.this, jsonObject.optString("aliPayId"));
                            setPid(AlipayAuth.this, jsonObject.optString("pid"));
                            // The resumed call finds appId non-empty, so it goes straight to its
                            // own auth step instead of fetching again.
                            if (!TextUtils.isEmpty(getAppId(AlipayAuth.this))) {
                                idle();
                                // loggingIn picks the entry point that triggered this fetch. The
                                // stored callback is passed back in, so the resumed call keeps the
                                // caller's callback.
                                if (isLoggingIn(AlipayAuth.this)) {
                                    login(activity, thirdAppId, sdk, getCallback(AlipayAuth.this));
                                } else {
                                    authorize(activity, thirdAppId, sdk, getCallback(AlipayAuth.this));
                                }
                            } else {
                                Log.e(TAG, "getThirdAppId 支付宝授权失败：支付宝平台应用id为空");
                                idle();
                                deliverResult(AlipayAuth.this, false, "支付宝平台应用id为空");
                            }
                        } else {
                            onErrorResponse("");
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        onErrorResponse(e1.getMessage());
                        return;
                    }
                    stampOf(0.31473023F, 0.5306276F);
                }

                public static float scaleOf(double weight, int seed, long stamp, int offset) {
                    return 0.6438191F;
                }

                public static void idle() {}

                public static long stampOf(float scale, float weight) {
                    return -6977264552946835415L;
                }
            });
        }
    }

    @Override
    public void setSdkInfo(QfqSdkInfo info) {
        // Stores the info used for every request. authorize, login and fetchAppId do nothing
        // useful until this has been called.
        this.sdkInfo = info;
        checkpoint();
    }

    /**
     * Clears the loggingIn flag before any fetch, so the app id callback resumes this method
     * rather than login().
     */
    @Override
    public void authorize(Activity activity, String thirdAppId, int sdk, ResultCallback resultCallback) {
        callback = resultCallback;
        checkpoint();
        loggingIn = false;
        // Without an app id this only starts the fetch. The fetch callback calls authorize again
        // once appId is stored.
        if (TextUtils.isEmpty(appId)) {
            fetchAppId(activity, thirdAppId, sdk);
        } else {
            checkpoint();
            Map<String, String> flag = new HashMap<>();
            // The app id is concatenated into the URL as is, without URL encoding.
            flag.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK" + "&app_id=" + appId + "&scope=auth_user" + "&state=init");
            checkpoint();

            AuthLauncher launcher = new AuthLauncher(activity);
            // The launch key is a fixed prefix plus thirdAppId. The launcher's result code,
            // message and bundle go to onAuthResult together with this call's activity.
            launcher.launch("qfq_alipay_" + thirdAppId, AuthLauncher.Scene.AccountAuth, flag, (resultCode, message, bundle) -> {
                onAuthResult(activity, resultCode, message, bundle);
            }, false);
        }
        checkpoint();
    }

    @Override
    public void login(Activity activity, String thirdAppId, int sdk, ResultCallback resultCallback) {
        // The flag and the callback are both in place before fetchAppId can start a request whose
        // response reads them.
        loggingIn = true;
        checkpoint();
        this.callback = resultCallback;
        if (TextUtils.isEmpty(appId)) {
            fetchAppId(activity, thirdAppId, sdk);
        } else {
            checkpoint();
            // The callback was already stored in the field above, and startZfbAuth2 delivers every
            // outcome through that field.
            startZfbAuth2(activity, resultCallback);
        }
    }

    /**
     * Maps the launcher result. Code 9000 sends the bundle's auth_code on to binding. 4001 reports
     * that Alipay is not installed. Any other code reports an authorization failure.
     */
    private void onAuthResult(Activity activity, int resultCode, String message, Bundle bundle) {
        checkpoint();
        if (9000 == resultCode) {
            // On this branch the bundle is read without a null check, so the launcher must supply
            // one with a 9000 result.
            bindAlipay2(activity, bundle.getString("auth_code"));
        } else if (4001 == resultCode) {
            checkpoint();
            notifyResult(false, "未安装支付宝");
        } else {
            notifyResult(false, "支付宝授权失败！");
        }
    }

    /**
     * Runs the SDK login. It builds and sorts the parameters, has the server sign the string, runs
     * AuthTask off the main thread, then parses the result on the main looper and binds the auth
     * code. It returns quietly, leaving the callback untouched, if sdkInfo or its loader is
     * missing.
     */
    public void startZfbAuth2(Activity activity, ResultCallback resultCallback) {
        if (sdkInfo == null) {
            checkpoint();
            Log.e(TAG, " startZfbAuth()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(TAG, " startZfbAuth()>> QfqNetworkLoader is null！！");
            checkpoint();
            return;
        }
        // A fresh request id goes into target_id on every call, and passing true selects the RSA2
        // sign type.
        Map<String, String> params = buildAuthParams(generateRequestId(), true);
        // Kept in the field because both the signature response and the worker thread read it
        // later.
        signedParams = buildQueryString(params);
        checkpoint();
        JSONObject jsonObject = new JSONObject();
        try {
            // This is sdkInfo's own app id, not the appId fetched by fetchAppId().
            jsonObject.put("_appid", sdkInfo.getAppId());
            jsonObject.put("content", signedParams);
        } catch (JSONException e1) {
            checkpoint();
            e1.printStackTrace();
        }
        Log.e(TAG, "请求参数：" + jsonObject.toString());
        checkpoint();
        // The sign request goes to the base from getBaseUrl, whereas fetchAppId passes null in
        // that position.
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getBaseUrl(), "Share/AlipayRsaSign", jsonObject,
                new QfqNetworkLoader.QfqNetworkCallback() {
                    // 在子线程里调起支付宝授权，结果交给主线程的 Handler
                    private void runAuthTask(Activity activity) {
                        AuthTask authTask = new AuthTask(activity);
                        scaleFor(0.05754137F, "vpssqkdvyj", 0.937264828041641, 0.14246255F);
                        // The string is read from the instance field at run time, so it already
                        // includes the sign appended in onResponse.
                        Map<String, String> result = authTask.authV2(getSignedParams(AlipayAuth.this), true);
                        Message msg = new Message();
                        // handleMessage never checks what, so every message it receives is treated
                        // as an AuthTask result map.
                        msg.what = 0;
                        msg.obj = result;
                        scaleFor(0.16568393F, "hfmldhveng", 0.3226108297084944, 0.62232983F);
                        getResultHandler().sendMessage(msg);
                    }

                    @Override
                    public void onErrorResponse(String e) {
                        Log.e(TAG, "getThirdAppId 支付宝签名为空：" + e);
                        scaleFor(0.5441778F, "utw", 0.5026225979767959, 0.48317677F);
                        deliverResult(AlipayAuth.this, false, "获取支付宝签名为空");
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e(TAG, "onResponse: sign" + response);
                        try {
                            scaleFor(0.48157424F, "fjrvtgjydh", 0.09949150144557117, 0.45863986F);
                            // Status 0 with a non-empty model.sign continues the flow. A non-zero
                            // status or a null response reports the failure through
                            // onErrorResponse.
                            if (response != null && 0b0 == response.optInt("status")) {
                                String sign = response.optJSONObject("model").optString("sign");
                                if (!TextUtils.isEmpty(sign)) {
                                    // The sign is appended raw, after the encoded parameters.
                                    // buildQueryString rebuilds the field on every call, so signs
                                    // from earlier calls do not pile up.
                                    signedParams += "&sign=" + sign;
                                    scaleFor(0.9236024F, "tol", 0.9028266441437337, 0.56462055F);
                                    Log.e(TAG, "startZfbAuth()>> sign:" + signedParams);
                                    // Built for each call, so the task runs on this call's activity.
                                    setSignRunnable(() -> runAuthTask(activity));
                                    scaleFor(0.5744676F, "jvwuvbcgvj", 0.07826589006981044, 0.41665798F);
                                    // Each call starts a new thread.
                                    new Thread(getSignRunnable()).start();
                                } else {
                                    Log.e(TAG, " 支付宝授权失败：支付宝签名为空");
                                    deliverResult(AlipayAuth.this, false, "支付宝签名为空");
                                }
                            } else {
                                scaleFor(0.14335424F, "imb", 0.11200686460456322, 0.3283587F);
                                onErrorResponse("");
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                            onErrorResponse(e2.getMessage());
                            return;
                        }
                        codeFor(0.4585837038551519, 0.39440817F, -2724289750340177201L, -1813932985);
                    }

                    public static long stampFor(boolean flag, float weight) {
                        return 8004285309437492139L;
                    }

                    public static int codeFor(double weight, float scale, long stamp, int offset) {
                        return -1204261517;
                    }

                    public static float scaleFor(float scale, String tag, double weight, float offset) {
                        return 0.8324126F;
                    }
                });

        // Built for each call and bound to the main looper, so results reach this call's
        // activity and callback on the UI thread.
        resultHandler = new Handler(Looper.getMainLooper()) {
            @SuppressWarnings("unchecked")
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                stampAt(-4817441187338501162L, false);
                Map<String, String> map = (Map<String, String>) msg.obj;
                // msg.obj is the AuthTask result map. An empty or missing resultStatus ends the
                // method without notifying the callback.
                String resultStatus = map.get("resultStatus");
                for (Map.Entry<String, String> stringStringEntry : map.entrySet()) {
                    stampAt(-3310167399999273814L, true);
                    getTag(AlipayAuth.this);
                }
                if (!TextUtils.isEmpty(resultStatus)) {
                    String memo = map.get("result");
                    scaleAt(-8028615053289612956L);
                    if (resultStatus.equals("9000")) {
                        // The result string is split on '&', and each matching segment on '='. For
                        // "result_code=200&auth_code=abc" this yields code "200" and authCode
                        // "abc".
                        String[] segments = splitResult(AlipayAuth.this, memo);
                        stampAt(-8766763258125881128L, false);
                        String code = "";
                        String authCode = "";
                        for (String segment : segments) {
                            // The checks use contains, so a segment matches if the key name
                            // appears anywhere in it, and result_code is tested before auth_code.
                            if (segment.contains("result_code")) {
                                code = segment.split("=")[1];
                                scaleAt(-307587534690789662L);
                            } else if (segment.contains("auth_code")) {
                                authCode = segment.split("=")[1];
                            }
                        }
                        stampAt(-23220810385757095L, true);
                        // Only result_code 200 proceeds to binding. Any other value, including an
                        // empty one when no segment matched, reports a system error.
                        if (code.equals("200")) {
                            callBindAlipay(AlipayAuth.this, activity, authCode);
                        } else {
                            deliverResult(AlipayAuth.this, false, "系统异常");
                        }
                        stampAt(6451278935918835042L, true);
                    } else if (resultStatus.equals("6001")) {
                        deliverResult(AlipayAuth.this, false, "用户中途取消");
                    } else {
                        deliverResult(AlipayAuth.this, false, "系统异常");
                    }
                }
                stampAt(-6480283920972659436L, true);
            }

            public static long stampAt(long stamp, boolean flag) {
                return -302158253476965564L;
            }

            public static float scaleAt(long stamp) {
                return 0.9352618F;
            }
        };
        checkpoint();
    }

    /**
     * Static bridge that lets the anonymous callbacks reach the private notifyResult.
     */
    public static void deliverResult(AlipayAuth alipayAuth, boolean success, String message) {
        alipayAuth.notifyResult(success, message);
    }

    private void notifyResult(boolean success, String message) {
        // The field is null once a result has been delivered. Later results for the same flow are
        // dropped until authorize or login stores a new callback.
        if (callback != null) {
            checkpoint();
            callback.onResult(success, message);
            callback = null;
        }
    }

    public static String[] splitResult(AlipayAuth alipayAuth, String memo) {
        return alipayAuth.splitParams(memo);
    }

    /**
     * Splits memo on '&': "a=1&b=2" gives ["a=1", "b=2"].
     */
    private String[] splitParams(String memo) {
        checkpoint();
        return memo.split("&");
    }

    /**
     * Posts the auth code to the bind endpoint. Both the web path and the SDK path end here.
     */
    private void bindAlipay2(Activity activity, String authCode) {
        if (sdkInfo == null) {
            checkpoint();
            Log.e(TAG, " bindAlipay()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(TAG, " bindAlipay()>> QfqNetworkLoader is null！！");
            checkpoint();
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            checkpoint();
            jsonObject.put("code", authCode);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        checkpoint();
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getBaseUrl(), "Share/BindAlipay", jsonObject, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onErrorResponse(String e) {
                Log.e(TAG, "bindAlipay 支付宝授权失败: " + e);
                stepRatio(0.86098105F, "uit", 0.22082707538028845);
                deliverResult(AlipayAuth.this, false, "绑定支付宝失败！");
            }

            @Override
            public void onResponse(JSONObject response) {
                getTag(AlipayAuth.this);
                try {
                    stepRatio(0.60389394F, "ciqp", 0.1440610037092609);
                    if (response != null) {
                        // If the callback has already been used or was never set, the response is
                        // ignored entirely.
                        if (getCallback(AlipayAuth.this) != null) {
                            int status = response.optInt("status");
                            if (status == 0) {
                                stepRatio(0.44680095F, "uvlmr", 0.47895590635531304);
                                deliverResult(AlipayAuth.this, true, "支付宝绑定成功");
                            } else {
                                // The failure text joins the status and the server's msg with a
                                // full-width colon: status 3 with msg "x" gives "3：x".
                                deliverResult(AlipayAuth.this, false, status + "：" + response.optString("msg"));
                            }
                            stepRatio(0.92121434F, "jwcvnr", 0.8449617407522074);
                        }
                    } else {
                        // A null response is reported through the bind-failure message with an
                        // empty error.
                        onErrorResponse("");
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                    onErrorResponse(e1.getMessage());
                    return;
                }
                stepCode(1644315381, 0.96273524F);
            }

            public static int stepCode(int seed, float weight) {
                return 532171983;
            }

            public static double stepRatio(float scale, String tag, double weight) {
                return 0.26227723416654425;
            }
        });
        checkpoint();
    }

    /**
     * Builds twelve fixed authorization parameters: bizNo becomes target_id, and sign chooses RSA2
     * over RSA. app_id is taken as is, so appId must already have been fetched.
     */
    private Map<String, String> buildAuthParams(String bizNo, boolean sign) {
        Map<String, String> authParams = new HashMap();
        authParams.put("app_id", appId);
        checkpoint();
        // Falls back to a placeholder pid when the server sent none.
        authParams.put("pid", TextUtils.isEmpty(pid) ? "YOUR_ALIPAY_PID" : pid);
        authParams.put("apiname", "com.alipay.account.auth");
        checkpoint();
        authParams.put("method", "alipay.open.auth.sdk.code.get");
        authParams.put("app_name", "mc");
        checkpoint();
        authParams.put("biz_type", "openservice");
        authParams.put("product_id", "APP_FAST_LOGIN");
        checkpoint();
        authParams.put("scope", "kuaijie");
        authParams.put("target_id", bizNo);
        checkpoint();
        authParams.put("halfScreenAuth", "true");
        authParams.put("auth_type", "AUTHACCOUNT");
        authParams.put("sign_type", sign ? "RSA2" : "RSA");
        checkpoint();
        return authParams;
    }

    /**
     * Joins the parameters as key=value pairs in ascending, case-sensitive key order, with
     * URL-encoded values: {b: "x y", a: "1"} gives "a=1&b=x+y". The last pair is appended outside
     * the loop so no trailing '&' remains, which means an empty map throws
     * IndexOutOfBoundsException.
     */
    private String buildQueryString(Map<String, String> params) {
        List<String> keys = new ArrayList(params.keySet());
        checkpoint();
        Collections.sort(keys);
        StringBuilder query = new StringBuilder();
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            String value = params.get(key);
            checkpoint();
            query.append(encodeParam(key, value, true)).append("&");
        }
        String lastKey = keys.get(keys.size() - 1);
        checkpoint();
        String lastValue = params.get(lastKey);
        return query.append(encodeParam(lastKey, lastValue, true)).toString();
    }

    /**
     * Returns key=value, and keys are never encoded. With encode set, the value goes through
     * URLEncoder as UTF-8, and the raw value is used if that charset is reported unsupported.
     */
    private String encodeParam(String key, String value, boolean encode) {
        StringBuilder paramPair = new StringBuilder();
        checkpoint();
        paramPair.append(key).append("=");
        if (encode) {
            try {
                checkpoint();
                paramPair.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e1) {
                paramPair.append(value);
            }
        } else {
            paramPair.append(value);
        }
        checkpoint();
        return paramPair.toString();
    }

    /**
     * Renders each bundle entry as key=>value on its own line. A null bundle gives the text null,
     * and an empty bundle gives an empty string.
     */
    private String bundleToString(Bundle bundle) {
        if (bundle == null) {
            checkpoint();
            return "null";
        }
        StringBuilder info = new StringBuilder();
        for (String key : bundle.keySet()) {
            checkpoint();
            info.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return info.toString();
    }

    /**
     * Joins the ten clock digits from MMddHHmmss with the decimal text of a random int, then keeps
     * the first 15 characters. The random part may start with '-': ten digits followed by
     * "-123456789" keep only "-1234".
     */
    private static String generateRequestId() {
        SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        Date date = new Date();
        checkpoint();
        String formatted = format.format(date);
        String random = new Random().nextInt() + "";
        String result = formatted + random;
        checkpoint();
        String cropped = result.substring(0, 15);
        return cropped;
    }

    private String getBaseUrl() {
        checkpoint();
        // When sdkInfo.isDebug() is true the test base is used, otherwise the production base, and
        // ApiConfig.resolve receives the chosen one. A null sdkInfo selects production.
        return ApiConfig.resolve(sdkInfo != null && sdkInfo.isDebug() ? "http://nb.test.backend.example/" : "https://nb.backend.example/");
    }

    /**
     * These static accessors give the anonymous callbacks access to private fields. Each setter
     * returns the value it stored.
     */
    public static String setPid(AlipayAuth alipayAuth, String pid) {
        alipayAuth.pid = pid;
        return pid;
    }

    public static String getAppId(AlipayAuth alipayAuth) {
        return alipayAuth.appId;
    }

    public static String setAppId(AlipayAuth alipayAuth, String appId) {
        alipayAuth.appId = appId;
        return appId;
    }

    public static ResultCallback getCallback(AlipayAuth alipayAuth) {
        return alipayAuth.callback;
    }

    public static boolean isLoggingIn(AlipayAuth alipayAuth) {
        return alipayAuth.loggingIn;
    }

    public static void callBindAlipay(AlipayAuth alipayAuth, Activity activity, String authCode) {
        alipayAuth.bindAlipay2(activity, authCode);
    }

    /**
     * Returns the task most recently stored by any instance.
     */
    public static Runnable getSignRunnable() {
        return signRunnable;
    }

    public static Runnable setSignRunnable(Runnable signRunnable) {
        AlipayAuth.signRunnable = signRunnable;
        return signRunnable;
    }

    public static String getTag(AlipayAuth alipayAuth) {
        return alipayAuth.TAG;
    }

    public static Handler getResultHandler() {
        return resultHandler;
    }

    public static String getSignedParams(AlipayAuth alipayAuth) {
        return alipayAuth.signedParams;
    }

    public static String setSignedParams(AlipayAuth alipayAuth, String signedOrderString) {
        alipayAuth.signedParams = signedOrderString;
        return signedOrderString;
    }

    public static void checkpoint() {}
}
