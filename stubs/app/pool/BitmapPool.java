package app.pool;

import android.graphics.Bitmap;

/**
 * Stand-in for the image library's bitmap pool (Glide's BitmapPool, kept by the app under this package): a source of
 * reusable bitmaps. The app's transforms ask it for a bitmap and allocate one themselves when it has none.
 */
public interface BitmapPool {

    /** A reusable bitmap of the size and config, or null when the pool has none. */
    Bitmap get(int width, int height, Bitmap.Config config);
}
