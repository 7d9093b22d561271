// Stand-in for the Tencent X5 web view's value callback (com.tencent.smtt.sdk.ValueCallback): the system
// android.webkit.ValueCallback under X5's name.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
