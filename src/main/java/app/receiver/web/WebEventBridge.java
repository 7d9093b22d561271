/*
 * Holds the page's web view, either the com.tencent.smtt kind or the platform kind, together with
 * the bridge. Exactly one view field is set, chosen by the constructor used. The two inner
 * receivers turn a broadcast into a script call through notifyPage. Because they are inner
 * classes, they must be created from a WebEventBridge instance and use its view.
 */
package app.receiver.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ad.loader.CallbackUtils;

import app.jsbridge.JsBridge2;

/**
 * The local broadcasts an in-app browser hands on to its page (a download's result, the WeChat share's result): the
 * page's function named as the broadcast gets the result code.
 */
public class WebEventBridge {

    /** The share result extra, as app.wxauth.WXEntryActivity sends it: 1 shared, 0 not. */
    private static final String EXTRA_SHARE_RESULT = "SHARE_RESULT";

    private final com.tencent.smtt.sdk.WebView x5WebView;
    private final android.webkit.WebView systemWebView;
    private final JsBridge2 bridge;

    public WebEventBridge(com.tencent.smtt.sdk.WebView webView, JsBridge2 bridge) {
        this.x5WebView = webView;
        this.systemWebView = null;
        this.bridge = bridge;
    }

    public WebEventBridge(android.webkit.WebView webView, JsBridge2 bridge) {
        this.x5WebView = null;
        this.systemWebView = webView;
        this.bridge = bridge;
    }

    private void notifyPage(Intent intent, int code) {
        // Once the bridge reports its activity gone, the result is dropped instead of being run in
        // a page that is going away.
        if (bridge.isActivityGone()) {
            return;
        }
        if (x5WebView != null) {
            // The broadcast's action doubles as the name of the page function, and the code is
            // passed to it as text.
            CallbackUtils.evaluateScript(x5WebView, intent.getAction(), String.valueOf(code));
        } else {
            CallbackUtils.evaluateScript(systemWebView, intent.getAction(), String.valueOf(code));
        }
    }

    /** A download the page started: the broadcast's result code. */
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The code is the broadcast's result code, as set by its sender or by an earlier
            // receiver.
            notifyPage(intent, getResultCode());
        }
    }

    /** The WeChat share the page started. */
    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra counts as 0, not shared.
            notifyPage(intent, intent.getIntExtra(EXTRA_SHARE_RESULT, 0));
        }
    }
}
