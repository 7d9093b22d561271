// Stand-in for the Tencent X5 web view client (com.tencent.smtt.sdk.WebViewClient): the app overrides these with X5's types;
// toSystemClient hands the system web view's events on to them, with the X5 web view in place of the system one. Defaults
// do what the system WebViewClient does. Only the members the app calls.
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

public class WebViewClient {

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return null;
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    /** As in the system client, an error of the main page is also told through the older form above. */
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            onReceivedError(view, error.getErrorCode(), String.valueOf(error.getDescription()), request.getUrl().toString());
        }
    }

    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
    }

    android.webkit.WebViewClient toSystemClient(final WebView view) {
        // Only these six events reach the app; any other, such as an SSL error, gets the system
        // client's default.
        return new android.webkit.WebViewClient() {
            @Override
            public void onPageStarted(android.webkit.WebView systemView, String url, Bitmap favicon) {
                WebViewClient.this.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(android.webkit.WebView systemView, String url) {
                WebViewClient.this.onPageFinished(view, url);
            }

            @Override
            @SuppressWarnings("deprecation")
            public boolean shouldOverrideUrlLoading(android.webkit.WebView systemView, String url) {
                return WebViewClient.this.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView systemView,
                    android.webkit.WebResourceRequest request) {
                return WebViewClient.this.shouldInterceptRequest(view, WebResourceRequest.of(request));
            }

            @Override
            public void onReceivedError(android.webkit.WebView systemView, android.webkit.WebResourceRequest request,
                    android.webkit.WebResourceError error) {
                WebViewClient.this.onReceivedError(view, WebResourceRequest.of(request), WebResourceError.of(error));
            }

            @Override
            public void onReceivedHttpError(android.webkit.WebView systemView, android.webkit.WebResourceRequest request,
                    android.webkit.WebResourceResponse errorResponse) {
                // The app gets a copy, and its status stays at the constructor's default when the
                // error response has no reason phrase, where X5 would report the server's status.
                WebViewClient.this.onReceivedHttpError(view, WebResourceRequest.of(request),
                        WebResourceResponse.of(errorResponse));
            }
        };
    }
}
