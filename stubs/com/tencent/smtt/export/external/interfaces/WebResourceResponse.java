// Stand-in for the Tencent X5 web view's response (com.tencent.smtt.export.external.interfaces.WebResourceResponse): the
// system android.webkit.WebResourceResponse under X5's name, so a response the app returns goes to the system web view as
// it is.
package com.tencent.smtt.export.external.interfaces;

import java.io.InputStream;

public class WebResourceResponse extends android.webkit.WebResourceResponse {

    public WebResourceResponse(String mimeType, String encoding, InputStream data) {
        super(mimeType, encoding, data);
    }

    /** A copy of a system response; its status goes along where the system one has a reason phrase to go with it. */
    public static WebResourceResponse of(android.webkit.WebResourceResponse system) {
        WebResourceResponse response = new WebResourceResponse(system.getMimeType(), system.getEncoding(), system.getData());
        String reason = system.getReasonPhrase();
        // The system setter rejects a blank reason, so without one the copy keeps the
        // constructor's default status.
        if (reason != null && !reason.trim().isEmpty()) {
            response.setStatusCodeAndReasonPhrase(system.getStatusCode(), reason);
        }
        response.setResponseHeaders(system.getResponseHeaders());
        return response;
    }
}
