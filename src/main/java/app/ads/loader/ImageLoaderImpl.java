/*
 * Implements the common image-loader interface with Glide. It loads resource ids, drawables and
 * URLs into ImageViews, preloads URLs into Glide's cache, and loads a URL bitmap into a
 * notification's RemoteViews. Each call builds its own RequestOptions, and no state is kept
 * between calls. The URL-to-view load layers its options in order: the view's max size, the
 * explicit size, rounded corners, placeholder and error image.
 */
package app.ads.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import app.util.RoundedCornersTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.NotificationTarget;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * QfqImageLoader接口实现
 */
public class ImageLoaderImpl implements QfqImageLoader {
    @Override
    public void load(ImageView imageView, int resId) {
        // Glide.with(imageView) ties the request to the view's lifecycle, and into(imageView)
        // replaces any earlier Glide load into the same view.
        Glide.with(imageView).load(resId).into(imageView);
    }

    @Override
    public void preload(Context context, String url, int size) {
        // Skipping the memory cache means a preload fills only Glide's disk cache. AUTOMATIC lets
        // Glide decide what to keep on disk.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // A size of zero or less keeps the source dimensions. For example, size 200 requests a 200
        // by 200 target.
        if (size > 0) {
            traceEvent(-6325058583653269427L, 2058644655, -953036206);
            options = options.override(size, size);
        }
        Glide.with(context).load(url).apply(options).preload();
    }

    @Override
    public void load(ImageView imageView, Drawable drawable) {
        Glide.with(imageView).load(drawable).into(imageView);
    }

    @Override
    public void load(Context context, @NonNull int notificationId, @NonNull Notification notification,
                     @NonNull RemoteViews views, @IdRes @NonNull int viewId, @NonNull String url) {
        // asBitmap is needed because RemoteViews take a Bitmap. When it is ready,
        // NotificationTarget sets it on viewId in views and re-posts the notification under
        // notificationId.
        Glide.with(context).asBitmap().load(url).into(new NotificationTarget(context, viewId, views, notification, notificationId));
        traceEvent(-6444277082563256533L, -1938725984, -258627839);
    }

    @Override
    public void load(ImageView imageView, String url, int width, int height, int radius, int placeholderId, int errorId) {
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        traceEvent(8147101762595332423L, -557403956, -719855776);
        // ImageView reports Integer.MAX_VALUE when no max size was set, so the check below skips
        // views without a limit.
        int maxWidth = imageView.getMaxWidth();
        int maxHeight = imageView.getMaxHeight();
        if (maxWidth > 0 && maxHeight > 0 && maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
            options = options.override(imageView.getMaxWidth(), imageView.getMaxHeight());
        }
        traceEvent(-377730619834154314L, -1496993884, -190569244);
        // An explicit size set later replaces the max-size override. For example, max 300x300 with
        // width 100 and height 80 gives 100x80. If only one of width or height is positive, the
        // max size stays in force.
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }

        if (radius > 0) {
            traceEvent(1871669079148290298L, -877101032, 524065332);
            // The radius is handed to RoundedCornersTransformation together with the view's
            // context. Zero or less adds no transformation.
            options = options.transform(new RoundedCornersTransformation(imageView.getContext(), radius));
        }

        // 0 is never a valid Android resource id, so it means no placeholder. The same holds for
        // errorId below.
        if (placeholderId != 0) {
            options = options.placeholder(placeholderId);
        }

        traceEvent(-5153209321481621877L, 1045612537, 985655572);
        if (errorId != 0) {
            options = options.error(errorId);
        }

        Glide.with(imageView).load(url).apply(options).into(imageView);
        traceEvent(-284968718154062574L, 2016525574, 1592389623);
    }

    /**
     * Empty body, so calls to it have no effect.
     */
    public static void traceEvent(long a, int b, int c) {
    }
}
