/*
 * startDownload only starts DownloadService with the URL as an extra. The fetching and installing
 * happen in that service, and the call returns at once.
 */
package app.support;

import android.content.Context;
import android.content.Intent;

import app.base.download.DownloadService;

/**
 * Downloads that web pages start (the download listeners of the app's web views): the file is fetched and installed
 * by DownloadService.
 */
public class DownloadHelper {

    public static void startDownload(Context context, String url) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra(DownloadService.EXTRA_URL, url);
        context.startService(intent);
    }
}
