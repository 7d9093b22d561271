/*
 * Hosts a WebView page and bridges it to native features. It exposes DeviceJsBridge as
 * "QFQ_SYSTEM", pushes battery readings to a page-named function, places banner or feed ad views
 * on request and routes back presses through the page's onBack(). It also relays bind results from
 * ObservableFlag to page functions. Every script goes through runJavaScript, which posts it to the
 * WebView. Shared flags tie the calls together: isResumed gates battery pushes, callbackName comes
 * from the bridge, backIntercepted is set by registerOnBackPressedListen and cleared by
 * onBackPressedFinished, and bindPending with skipBindResult governs the single bind observer.
 */
package app.main.module.ui.webview.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.ad.AdInfo;
import ads.AdHostView;
import app.jsbridge2.DeviceJsBridge;
import app.support.ToastUtils2;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import qlib.core.system.QfqSystemManager;
import qlib.core.system.battery.QfqBatteryInfo;

import ad.rewardpopup.WebBrowserActivity;

import share.ObservableFlag;

import web.AppBridgeUtils;
import web.WebHost;

import app.main.ads.widget.view.BannerAdView;
import app.main.ads.widget.view.NativeAdView;

public class WebViewActivity extends WebBrowserActivity implements WebHost {
    //banner广告
    private BannerAdView bannerAdView;
    //feed广告
    private NativeAdView feedAdView;

    /**
     * Main-thread handler created in onCreate; onDestroy removes all its pending callbacks and
     * messages.
     */
    public Handler handler;

    // 获取最后一次获取到的电量数据
    private QfqBatteryInfo pendingBatteryInfo;
    /**
     * Name of the page function that receives battery data, set by the bridge's
     * notifyBatteryCallback and checked with isJsFunctionName before each use.
     */
    private String callbackName;
    /**
     * True between onResume and onPause; while false, pushBatteryInfo only stores the latest
     * reading.
     */
    public boolean isResumed;

    /**
     * True while a bind observer is registered, so a repeated registerBindWechatListen call does
     * nothing.
     */
    private boolean bindPending;
    /**
     * Monitor that serializes showAdvert, so one ad update finishes before the next starts.
     */
    private Object lock = new Object();
    /**
     * Set at registration so the first value delivered to the new observer is dropped rather than
     * reported to the page.
     */
    private boolean skipBindResult;

    public boolean backIntercepted;

    /**
     * Context handed to the ad views created in showAdvert.
     */
    public WeakReference<WebViewActivity> weakActivity;
    // The page's one battery listener, removed at destroy.
    private final QfqSystemManager.BatteryCallback batteryCallback = batteryInfo -> pushBatteryInfo(batteryInfo);

    /**
     * Accepts a dotted identifier path: "app.onBattery" matches, while "a(1)", "x;y" and "1abc" do
     * not.
     */
    private static final Pattern JS_FUNCTION_NAME =
            Pattern.compile("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*");

    /**
     * Null returns false, so an unset callback name or bind type never reaches a script.
     */
    private static boolean isJsFunctionName(String name) {
        return name != null && JS_FUNCTION_NAME.matcher(name).matches();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Both are set before super.onCreate, so they already exist during the base class's
        // creation steps.
        handler = new Handler(getMainLooper());
        weakActivity = new WeakReference<>(WebViewActivity.this);
        super.onCreate(savedInstanceState);
        WebView webView = getWebViewInstance();
        if (webView != null) {
            webView.getSettings().setAllowFileAccess(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        // Resends the reading that arrived while paused, now that the page is visible again.
        if (pendingBatteryInfo != null) {
            pushBatteryInfo(pendingBatteryInfo);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    public void onDestroy() {
        // Drops the bind observer and the battery listener and clears queued handler work before
        // the base teardown runs.
        ObservableFlag.getInstance().removeObserver(WebViewActivity.this);
        QfqSystemManager.getInstance().unregisterBatteryCallback(batteryCallback);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void runJavaScript(String jsStr) {
        // Null, empty or non-"javascript:" strings are ignored.
        if (TextUtils.isEmpty(jsStr) || !jsStr.startsWith("javascript:")) {
            return;
        }
        WebView webView = getWebViewInstance();
        if (webView != null) {
            // Posting queues the call on the WebView's own thread; loadUrl with a javascript: URL
            // evaluates the script in the current page.
            webView.post(() -> webView.loadUrl(jsStr));
        }
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        // The page calls notifyBatteryCallback through this bridge to name its handler, which also
        // starts battery updates.
        getWebViewInstance().addJavascriptInterface(new DeviceJsBridge(WebViewActivity.this, new AppBridgeUtils() {
            @Override
            public void notifyBatteryCallback(String callbackName) {
                WebViewActivity.this.callbackName = callbackName;
                QfqSystemManager.getInstance().registerBatteryCallback(batteryCallback);
            }
        }), "QFQ_SYSTEM");
    }

    private void pushBatteryInfo(QfqBatteryInfo batteryInfo) {
        if (!isResumed) {
            pendingBatteryInfo = batteryInfo;
            return;
        }
        // Clearing here stops onResume from resending a reading that has already been pushed.
        pendingBatteryInfo = null;
        if (!isJsFunctionName(callbackName)) {
            return;
        }
        // With callbackName "onBattery", health 2, temperature 250, voltage 4200, percent 80,
        // status 1, technology "Li-ion", capacity 4000 and electric 1.5, this gives
        // javascript:onBattery(2,250,4200,80.000000,1,"Li-ion",4000,1.5).
        String temp = String.format(Locale.getDefault(),
                "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                callbackName,
                batteryInfo.getHealth(),
                batteryInfo.getTemperature(),
                batteryInfo.getVoltage(),
                batteryInfo.getPercent(),
                batteryInfo.getStatus(),
                batteryInfo.getTechnology(),
                batteryInfo.getCapacity(),
                batteryInfo.getElectric());
        runJavaScript(temp);
    }

    @Override
    public void showAdvert(AdInfo adInfo) {
        synchronized (lock) {
            // The view tagged root is preferred; otherwise the first child of the content view is
            // used if it is a ViewGroup, and with neither no ad is shown.
            ViewGroup rootView = (ViewGroup) findViewById(R.id.root);
            if (rootView == null) {
                ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
                if (contentView.getChildCount() > 0) {
                    View childView = contentView.getChildAt(0);
                    if(childView instanceof ViewGroup) {
                        rootView = (ViewGroup) childView;
                    }
                }
            }

            if (rootView == null) {
                return;
            }

            // Only "feed" and "banner" are handled; any other type leaves the views unchanged.
            switch (adInfo.adType) {
                case "feed":
                    // The old feed view is always removed first, so at most one exists, and
                    // closeAdvert true means remove only.
                    if(feedAdView != null) {
                        rootView.removeView(feedAdView);
                        feedAdView = null;
                    }
                    if (!adInfo.closeAdvert) {
                        feedAdView = new NativeAdView(weakActivity.get(), adInfo);
                        // Captured so the posted callback can tell whether a newer feed ad has
                        // replaced this one and then skip reporting.
                        final NativeAdView shownFeedView = feedAdView;
                        feedAdView.setListen(new AdHostView.BannerAdCallback() {
                            @Override
                            public void onAdShow() {
                                // Posting defers the size read until after layout, so the measured
                                // width and height are sent back to the page through
                                // loadAdvertViewInPosOnBack.
                                shownFeedView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (feedAdView != shownFeedView) {
                                            return;
                                        }
                                        adInfo.setRealSize(shownFeedView.getWidth(), shownFeedView.getHeight());
                                        runJavaScript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adInfo.toString()));

                                    }
                                });
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {

                            }
                        });
                        rootView.addView(feedAdView);
                    }
                    break;
                // Banner handling mirrors the feed case: remove any old view, then add a new one
                // unless closeAdvert is set.
                case "banner":
                    //关闭banner
                    if(bannerAdView != null) {
                        rootView.removeView(bannerAdView);
                        bannerAdView = null;
                    }
                    if (!adInfo.closeAdvert) {
                        bannerAdView = new BannerAdView(weakActivity.get(), adInfo);
                        final BannerAdView shownBannerView = bannerAdView;
                        bannerAdView.setListen(new AdHostView.BannerAdCallback() {
                            @Override
                            public void onAdShow() {
                                shownBannerView.post(() -> {
                                    // A replaced or closed banner reports nothing.
                                    if (bannerAdView != shownBannerView) {
                                        return;
                                    }
                                    adInfo.setRealSize(shownBannerView.getWidth(), shownBannerView.getHeight());
                                    runJavaScript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adInfo.toString()));
                                });
                            }

                            @Override
                            public void onAdDismiss() {

                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onAdClose() {

                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {

                            }
                        });
                        rootView.addView(bannerAdView);
                    }
                    break;
            }
        }
    }

    @Override
    public void registerOnBackPressedListen() {
        // From now on, back presses and key presses are forwarded to the page until
        // onBackPressedFinished is called.
        backIntercepted = true;
    }

    public boolean isDestroyedOrFinishing() {
        return isFinishing() || isDestroyed();
    }

    @Override
    public void onBackPressed() {
        // While intercepted, the page's onBack() decides; it must call onBackPressedFinished to
        // actually leave.
        if (isBackIntercepted()) {
            runJavaScript("javascript:onBack()");
        } else {
            super.onBackPressed();
        }
    }

    public boolean isBackIntercepted() {
        return backIntercepted;
    }

    @Override
    public void onBackPressedFinished() {
        // The flag is cleared first so that the following onBackPressed takes the default path
        // instead of calling onBack() again.
        backIntercepted = false;
        onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While intercepted, every key press, not only back, is consumed and forwarded as
        // onBack().
        if (isBackIntercepted()) {
            runJavaScript("javascript:onBack()");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        //非默认值
        if (config.fontScale != 1) {
            //这个过程就是将config的值变为默认值
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            Context context = createConfigurationContext(newConfig);
            res = context.getResources();
        }

        return res;
    }

    @Override
    public void registerBindWechatListen(String type) {
        // Only one observer at a time; calls made while a result is pending are ignored.
        if (!bindPending) {
            bindPending = true;
            skipBindResult = true;

            if (!ObservableFlag.getInstance().isEnabled()) {
                // Removes any earlier observer from this activity so values are not delivered
                // twice.
                ObservableFlag.getInstance().removeObserver(WebViewActivity.this);
                ObservableFlag.getInstance().observe(WebViewActivity.this, aBoolean -> {
                    if (skipBindResult) {
                        skipBindResult = false;
                        return;
                    }
                    if (aBoolean != null && aBoolean) {
                        // The toast appears only for a true value; false or null sends 0 to the
                        // page without a toast.
                        ToastUtils2.showCharSequenceToast(getApplicationContext(), "微信绑定成功");
                    }
                    // For an empty type or "bindWechatResult" it sends bindWechatResult(1 or 0),
                    // for "afterBindAuthPlatform" it sends ("1" or "0",""), and for any other
                    // valid name such as "onBind" it sends
                    // javascript:onBind("{\"result\":\"1\"}"). A type that fails the name check
                    // sends nothing.
                    if (TextUtils.isEmpty(type) || "bindWechatResult".equals(type)) {
                        String script = String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", (aBoolean != null && aBoolean) ? 1 : 0);
                        runJavaScript(script);
                    } else if ("afterBindAuthPlatform".equals(type)) {
                        String script = String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", (aBoolean != null && aBoolean) ? "1" : "0", "");
                        runJavaScript(script);
                    } else if (isJsFunctionName(type)) {
                        JSONObject result = new JSONObject();
                        try {
                            result.put("result", (aBoolean != null && aBoolean) ? "1" : "0");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // the JSON is passed as a quoted JS string, so its quotes are escaped
                        String script = String.format(Locale.ENGLISH, "javascript:%s(\"%s\")", type, result.toString().replace("\"", "\\\""));
                        runJavaScript(script);
                    }
                    // Reset after every delivered result so a later registerBindWechatListen can
                    // register again.
                    bindPending = false;
                    ObservableFlag.getInstance().removeObserver(WebViewActivity.this);
                });
            } else {
                // When the flag is already enabled, no observer is registered and the pending
                // state is cleared at once.
                bindPending = false;
            }
        }
    }
}
