package app.sdk;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * requestAd and authorize report through ResultCallback; preloadAd takes no callback and reports
 * nothing back.
 */
public interface AdLoader {

    /**
     * 设置 SDK 信息
     */
    void setSdkInfo(QfqSdkInfo sdkInfo);

    /**
     * @param activity Activity
     * @param sdkType  SDK 类型
     * @param loadTime 加载时间
     */
    void preloadAd(Activity activity, String sdkType, int loadTime);

    /**
     * @param activity Activity
     * @param sdkType  SDK 类型
     * @param loadTime 加载时间
     * @param callback 结果回调
     */
    void requestAd(Activity activity, String sdkType, int loadTime, ResultCallback callback);

    /**
     * @param activity Activity
     * @param sdkType  SDK 类型
     * @param loadTime 加载时间
     * @param callback 结果回调
     */
    void authorize(Activity activity, String sdkType, int loadTime, ResultCallback callback);

    interface ResultCallback {
        /**
         * One callback for both outcomes; success tells them apart.
         */
        void onResult(boolean success, String msg);
    }
}
