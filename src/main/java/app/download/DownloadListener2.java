/*
 * Callbacks a download task uses to report byte progress and its final result code.
 */
package app.download;

import pub.core.egret.storage.GameInfo;

public interface DownloadListener2 {
    void onDownloadProgress(GameInfo.Detail detail, long progress);

    void onDownloadResult(GameInfo.Detail detail, int resultCode);
}
