// Stand-in for the Tencent X5 web view's download listener (com.tencent.smtt.sdk.DownloadListener): the system web view's
// android.webkit.DownloadListener under X5's name, so it is handed on as it is.
package com.tencent.smtt.sdk;

public interface DownloadListener extends android.webkit.DownloadListener {
}
