/*
 * Downloads a package over HTTP with OkHttp into the app's external download folder, then opens
 * the installer on it. Each start queues one task on a single worker thread, so downloads run one
 * after another, and that same thread calls the installer. Every task ends with stopSelf(startId),
 * which stops the service only once the newest start has been handled.
 */
package app.base.download;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

import app.util4.FileUtils;

/**
 * Downloads an app package, the URL in the extra "appurl", into the app's external files folder "download" and opens
 * the installer on it (FileUtils.installApk, through the app's FileProvider). Started by the update prompt
 * (app.update.UpdateDialog) and by downloads that web pages start (app.support.DownloadHelper). Downloads run one after
 * another; the service stops itself after the last.
 */
public class DownloadService extends Service {

    public static final String EXTRA_URL = "appurl";

    private static final String TAG = "DownloadService";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private final OkHttpClient client = new OkHttpClient();

    @Override
    public IBinder onBind(Intent intent) {
        // Null because the service is only started, never bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is handled like one without a URL.
        String url = intent == null ? null : intent.getStringExtra(EXTRA_URL);
        if (TextUtils.isEmpty(url)) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        executor.execute(() -> {
            File file = download(url);
            if (file != null) {
                FileUtils.installApk(this, file.getAbsolutePath());
            }
            // stopSelf(startId) stops only when startId is the newest: with starts 1 and 2 queued,
            // task 1's call leaves the service running and task 2's call stops it.
            stopSelf(startId);
        });
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Lets already queued downloads finish but accepts no new ones.
        executor.shutdown();
        super.onDestroy();
    }

    /**
     * The downloaded file, named by the URL's last path segment, or null when the request or the write failed.
     */
    File download(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        if (name != null) {
            // getName keeps only the last part, so a decoded segment such as a/../b.apk becomes
            // b.apk and the file stays in the download folder.
            name = new File(name).getName();
            if (".".equals(name) || "..".equals(name)) {
                name = null;
            }
        }
        // Without a usable name the file is app.apk; an existing file of the same name is
        // overwritten by the new write.
        File file = new File(getExternalFilesDir("download"), TextUtils.isEmpty(name) ? "app.apk" : name);
        Request request = new Request.Builder().url(url).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                Log.e(TAG, "download failed: " + response.code() + " " + url);
                return null;
            }
            try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                sink.writeAll(response.body().source());
            }
            return file;
        } catch (IOException e) {
            Log.e(TAG, "download failed: " + url, e);
            file.delete();
            return null;
        }
    }
}
