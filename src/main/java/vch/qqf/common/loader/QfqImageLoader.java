/*
 * Image-loading contract with overloads for a resource id, a drawable, a URL with size and
 * corners, a URL preload, and a URL into a view of a notification's RemoteViews.
 */
package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

/**
 * The app's image loading as the SDK pieces reach it (QfqImageUtil).
 */
public interface QfqImageLoader {

    void load(ImageView imageView, int resId);

    /**
     * Fetches url ahead of use at the given size, with no target view.
     */
    void preload(Context context, String url, int size);

    void load(ImageView imageView, Drawable drawable);

    /**
     * notificationId and notification identify the notification whose RemoteViews show the image
     * in viewId.
     */
    void load(Context context, int notificationId, Notification notification, RemoteViews views, int viewId, String url);

    /** radius 0 keeps square corners; 0 for a placeholder or error image shows none. */
    void load(ImageView imageView, String url, int width, int height, int radius, int placeholderId, int errorId);
}
