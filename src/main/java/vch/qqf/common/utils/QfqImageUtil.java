/*
 * Static front for the image loader that the app sets through init.
 */
package vch.qqf.common.utils;

import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * Image loading for the SDK pieces and pages, through the app's image loader set at start.
 */
public final class QfqImageUtil {

    private static QfqImageLoader loader;

    private QfqImageUtil() {
    }

    public static void init(QfqImageLoader imageLoader) {
        loader = imageLoader;
    }

    /** Loads url into the view at the size (0: the view's), with the placeholder and error images. */
    public static void load(ImageView imageView, String url, int width, int height, int placeholderId, int errorId) {
        // Before init, or after init(null), the load is skipped without an error.
        if (loader != null) {
            // Radius is fixed at 0, so images from this helper keep square corners.
            loader.load(imageView, url, width, height, 0, placeholderId, errorId);
        }
    }
}
