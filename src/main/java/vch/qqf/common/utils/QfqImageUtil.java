package vch.qqf.common.utils;

import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * The SDK pieces' image loading: hands each load to the app's QfqImageLoader, set at start.
 */
public class QfqImageUtil {

    private static QfqImageLoader sLoader;

    public static void init(QfqImageLoader loader) {
        sLoader = loader;
    }

    public static void load(ImageView imageView, String url, int width, int height, int placeholderId, int errorId) {
        if (sLoader != null) {
            sLoader.load(imageView, url, width, height, 0, placeholderId, errorId);
        }
    }
}
