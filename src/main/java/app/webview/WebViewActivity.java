/*
 * Extends the browser screen so that it pins the WebView text zoom at 100 percent unless the app
 * config turns this off. It also attaches a layout height helper, released in onDestroy, and
 * exposes an ActivityBridge to page scripts.
 */
package app.webview;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.base.manager.SdkManager;

import ad.rewardpopup.WebBrowserActivity;

import bridge.ActivityBridge;

import app.settings.SdkConfig2;

import app.util.LayoutHeightAdjuster;
import app.util.OverlayPermissionChecker;

public class WebViewActivity extends WebBrowserActivity {

    private LayoutHeightAdjuster webHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webHelper = LayoutHeightAdjuster.attach(this);
        WebView webViewInstance = getWebViewInstance();
        if (webViewInstance != null) {
            SdkConfig2 appConfig = SdkManager.getInstance().getAppConfig();
            if (appConfig == null || appConfig.getExtras() == null) {
                // Without config or extras, the zoom is pinned at 100 so system font scaling does
                // not enlarge page text.
                webViewInstance.getSettings().setTextZoom(100); // 防止字体过大
            } else {
                // The key defaults to true when absent, so only an explicit false lets system font
                // scaling apply.
                final boolean keep = appConfig.getExtras().optBoolean("KEEP_WEB_FONT_SCALE", true);
                if (keep) {
                    webViewInstance.getSettings().setTextZoom(100); // 防止字体过大
                }
            }
            OverlayPermissionChecker.noopView(webViewInstance);
        }
    }

    @Override
    public void onDestroy() {
        // The helper is null if onCreate did not reach the attach call, so it is checked first.
        if (webHelper != null) {
            webHelper.release();
        }
        super.onDestroy();
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        // Page JavaScript can reach the bridge as the global object DRQFQ.
        getWebViewInstance().addJavascriptInterface(new ActivityBridge(this), "DRQFQ");
    }

}
