package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

/**
 * The app's image loading as the SDK pieces reach it through QfqImageUtil (implemented by
 * app.ads.loader.ImageLoaderImpl).
 */
public interface QfqImageLoader {

    void load(ImageView imageView, int resId);

    void load(ImageView imageView, Drawable drawable);

    /** width/height, radius (dp), placeholderId and errorId of 0 or less are not applied. */
    void load(ImageView imageView, String url, int width, int height, int radius, int placeholderId, int errorId);

    /** Loads the url into the view viewId of a shown notification's RemoteViews. */
    void load(Context context, int notificationId, Notification notification, RemoteViews views, int viewId, String url);

    void preload(Context context, String url, int size);
}
