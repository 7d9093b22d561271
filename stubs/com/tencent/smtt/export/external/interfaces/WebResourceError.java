// Stand-in for the Tencent X5 web view's load error (com.tencent.smtt.export.external.interfaces.WebResourceError): reads
// the system web view's android.webkit.WebResourceError. Only the members the app and the client stand-in call.
package com.tencent.smtt.export.external.interfaces;

public abstract class WebResourceError {
    public abstract int getErrorCode();

    public abstract CharSequence getDescription();

    public static WebResourceError of(final android.webkit.WebResourceError system) {
        return new WebResourceError() {
            @Override
            public int getErrorCode() {
                return system.getErrorCode();
            }

            @Override
            public CharSequence getDescription() {
                return system.getDescription();
            }
        };
    }
}
