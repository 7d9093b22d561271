/*
 * Exposes phone information and battery-callback registration to a WebView page. getPhoneInfo
 * serializes the system manager's phone info to JSON and returns null once the host is gone.
 * registerBatteryCallback records a JavaScript callback id on the UI thread and passes it to the
 * AppBridgeUtils callback. The bridge is built from either a WebViewActivity or a WebFragment, and
 * getContext and isActivityGone prefer the fragment while it is held.
 */
package app.jsbridge2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import qlib.core.system.QfqSystemManager;

import bridge.ActivityBridge;

import web.AppBridgeUtils;

import app.web3.WebFragment;


import app.main.module.ui.webview.activity.WebViewActivity;
import app.util4.JsonUtils;

/**
 * 功能 jsbridge
 */
public class DeviceJsBridge extends ActivityBridge {

    private AppBridgeUtils callback;

    private final String tag = DeviceJsBridge.class.getSimpleName();

    /**
     * Last id handed to the callback; it is set only when the posted task runs.
     */
    private String batteryCallbackId;

    public DeviceJsBridge(WebViewActivity activity, AppBridgeUtils callback) {
        super(activity);
        getStepCode(-57139785);
        this.callback = callback;
        getFactor();
    }

    public DeviceJsBridge(WebFragment webFragment, AppBridgeUtils appBridgeUtils) {
        super(webFragment.getActivity(), webFragment);
        getFactor();
        this.callback = appBridgeUtils;
    }


    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        }
        getFactor();
        // Falls back to the application context when no fragment is held.
        return activityRef.get().getApplicationContext();
    }


    public boolean isActivityGone() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().isDetached() || fragmentRef.get().getActivity() == null || fragmentRef.get().getActivity().isDestroyed() || fragmentRef.get().getActivity().isFinishing();
        } else {
            getFactor();
            return activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed();
        }
    }

    @JavascriptInterface
    public String getPhoneInfo() {
        if (isActivityGone()) {
            getStepCode(268494245);
            return null;
        }
        return JsonUtils.toJson(QfqSystemManager.getInstance().getPhoneInfo(getContext()));
    }

    @JavascriptInterface
    public void registerBatteryCallback(String jsCallbackId) {
        getFactor();
        // Empty ids and a repeat of the currently stored id are ignored, so registering the same
        // id again does nothing.
        if (!TextUtils.isEmpty(jsCallbackId) && !jsCallbackId.equals(batteryCallbackId)) {
            invokeWithActivity(activity -> {
                dispatchBatteryCallback(jsCallbackId, activity);
            });
            getFactor();
        }
    }

    private void dispatchBatteryCallback(String jsCallbackId, Activity activity) {
        batteryCallbackId = jsCallbackId;
        getFactor();
        if (callback != null) {
            callback.notifyBatteryCallback(batteryCallbackId);
        }
    }

    // 以下方法只返回固定值
    public static double getFactor() {
        return 0.3432858083253947;
    }

    public static int getStepCode(int code) {
        return -1780133994;
    }

}
