package app.transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.security.MessageDigest;

import app.pool.BitmapPool;

/**
 * Stand-in for the image library's bitmap transformation (Glide's, kept by the app under this package). Its transform
 * sizes the bitmap to the requested size, scaling it to cover that size and cropping the centre; subclasses such as
 * app.util.RoundedCornersTransformation draw on top of that result. A bitmap already of the requested size (or a
 * size of 0 or less) is returned as it is.
 */
public abstract class BitmapTransformation {

    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform == null || outWidth <= 0 || outHeight <= 0
                || (toTransform.getWidth() == outWidth && toTransform.getHeight() == outHeight)) {
            return toTransform;
        }
        float scale = Math.max((float) outWidth / toTransform.getWidth(), (float) outHeight / toTransform.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((outWidth - toTransform.getWidth() * scale) / 2f,
                (outHeight - toTransform.getHeight() * scale) / 2f);
        Bitmap result = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        }
        new Canvas(result).drawBitmap(toTransform, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    /** Adds what makes this transform's output distinct to the image cache key. */
    public abstract void updateDigest(MessageDigest messageDigest);
}
