package app.sdk;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * login and authorize report through ResultCallback; fetchAppId takes no callback and reports
 * nothing back.
 */
public interface AdLoader {

    /**
     * 设置 SDK 信息
     */
    void setSdkInfo(QfqSdkInfo sdkInfo);

    /**
     * @param activity   Activity
     * @param thirdAppId 第三方应用 id
     * @param sdk        SDK 类型
     */
    void fetchAppId(Activity activity, String thirdAppId, int sdk);

    /**
     * @param activity   Activity
     * @param thirdAppId 第三方应用 id
     * @param sdk        SDK 类型
     * @param callback   结果回调
     */
    void login(Activity activity, String thirdAppId, int sdk, ResultCallback callback);

    /**
     * @param activity   Activity
     * @param thirdAppId 第三方应用 id
     * @param sdk        SDK 类型
     * @param callback   结果回调
     */
    void authorize(Activity activity, String thirdAppId, int sdk, ResultCallback callback);

    interface ResultCallback {
        /**
         * One callback for both outcomes; success tells them apart.
         */
        void onResult(boolean success, String msg);
    }
}
