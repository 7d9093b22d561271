/*
 * Callbacks for the resource download. Despite the names, the second gets a DownloadState value
 * and the third a size in bytes, not a time.
 */
package playback;

/**
 * Listener of the game-resource update (app.download.DownloadManager2.setListener): the percentage downloaded, each
 * change of the manager's state (DownloadManager2.DownloadState) and the total size in bytes of what it downloads.
 */
public interface ProgressListener {

    void onProgressUpdate(int progress);

    void onBufferUpdate(int state);

    void onTimeChanged(long totalSize);
}
