/*
 * loadImage checks its inputs. A shared pool of two threads then resolves the URL through
 * ApiConfig, downloads and decodes the image, and posts the bitmap back to the main thread. Any
 * failure gives no bitmap and leaves the view as it was. Nothing is cached, so every call
 * downloads again.
 */
package app.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.usercenter.ApiConfig;

/**
 * Shows an image from a URL (an ad's picture, a dialog's icon) in an ImageView: fetched off the main thread, set on it.
 */
public final class ImageLoader {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ImageLoader() {
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        // Returns at once, without starting any work, when there is no context, no view or an
        // empty URL.
        if (context == null || imageView == null || TextUtils.isEmpty(url)) {
            return;
        }
        EXECUTOR.execute(() -> {
            Bitmap bitmap = fetch(ApiConfig.resolve(url));
            if (bitmap != null) {
                // Views may only be touched on the main thread, hence the post.
                MAIN.post(() -> imageView.setImageBitmap(bitmap));
            }
        });
    }

    private static Bitmap fetch(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // 10 seconds for connecting and 10 for reading; a slower server gives no image.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
