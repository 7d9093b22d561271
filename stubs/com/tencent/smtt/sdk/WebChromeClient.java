// Stand-in for the Tencent X5 web view's chrome client (com.tencent.smtt.sdk.WebChromeClient): the app overrides these with
// X5's types; toSystemClient hands the system web view's events on to them. Only the members the app calls.
package com.tencent.smtt.sdk;

import android.net.Uri;

public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }

    /** Returns whether the app shows a chooser and will answer the callback. */
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        return false;
    }

    /** The older chooser form; with no chooser the page is answered with no file. */
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        uploadFile.onReceiveValue(null);
    }

    /** What the page asked the chooser for; the app reads none of it. */
    public static class FileChooserParams {
    }

    /**
     * Only progress and the file chooser are passed on, so openFileChooser is never called from
     * here.
     */
    android.webkit.WebChromeClient toSystemClient(final WebView view) {
        return new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(android.webkit.WebView systemView, int newProgress) {
                WebChromeClient.this.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(android.webkit.WebView systemView,
                    final android.webkit.ValueCallback<Uri[]> filePathCallback,
                    android.webkit.WebChromeClient.FileChooserParams fileChooserParams) {
                ValueCallback<Uri[]> callback = filePathCallback::onReceiveValue;
                // The app gets an empty FileChooserParams, without the page's accept types and
                // mode.
                return WebChromeClient.this.onShowFileChooser(view, callback,
                        new com.tencent.smtt.sdk.WebChromeClient.FileChooserParams());
            }
        };
    }
}
