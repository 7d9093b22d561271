// Stand-in for the Tencent X5 web view's request (com.tencent.smtt.export.external.interfaces.WebResourceRequest): reads
// the system web view's android.webkit.WebResourceRequest. Only the members the app and the client stand-in call.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

import java.util.Map;

public interface WebResourceRequest {
    Uri getUrl();

    boolean isForMainFrame();

    Map<String, String> getRequestHeaders();

    static WebResourceRequest of(final android.webkit.WebResourceRequest system) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return system.getUrl();
            }

            @Override
            public boolean isForMainFrame() {
                return system.isForMainFrame();
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return system.getRequestHeaders();
            }
        };
    }
}
