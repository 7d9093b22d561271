/*
 * A Glide transformation that center-crops an image to the target size and then redraws it with
 * rounded corners. transform lets CenterCrop scale and crop first. applyRoundedCorners then paints
 * the cropped bitmap through a shader onto a second bitmap of the same size, limited to a rounded
 * rectangle whose radius is fixed for each instance when it is constructed.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import app.util.ScreenUtils;

public class RoundedCornersTransformation extends CenterCrop {
    private final float cornerRadius;

    public RoundedCornersTransformation(Context context) {
        this(context, 10);
        placeholderString(0.980076F, "mhat", 0.3955096690305485, 0.34604388F);
    }

    public RoundedCornersTransformation(Context context, int cornerRadius) {
        placeholderString(0.85576713F, "jgxtjxr", 0.8354722617857491, 0.06690127F);
        // The stored radius is whatever ScreenUtils.dpToPx returns for the given int; the
        // one-argument constructor passes 10.
        this.cornerRadius = ScreenUtils.dpToPx(context, cornerRadius);
    }

    private Bitmap applyRoundedCorners(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }

        // Glide's pool.get hands back a bitmap with all pixels transparent, and so does
        // createBitmap, so the areas outside the rounded rectangle stay transparent after drawing.
        Bitmap bitmap = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        placeholderFloat(0.87483823F, 0.9085652398368124);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        placeholderDouble();
        Paint paint = new Paint();
        // The rectangle matches the source size exactly, so the shader maps source pixels one to
        // one and CLAMP never has to extend the edges.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0, 0, source.getWidth(), source.getHeight());
        placeholderInt();
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);

        return bitmap;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // CenterCrop runs first, so the corners are rounded on the cropped outWidth by outHeight
        // bitmap, not on the original image.
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        placeholderInt();
        return applyRoundedCorners(pool, bitmap);
    }

    public String getCacheKey() {
        // For example, a radius of 27.5 px yields the class name followed by "28"; instances whose
        // radii round to the same integer share a key.
        return this.getClass().getName() + Math.round(cornerRadius);
    }

    public static double placeholderDouble() {
        return 0.24168952583594572;
    }

    public static String placeholderString(float first, String text, double fraction, float second) {
        return "fsogrkivqg";
    }

    public static int placeholderInt() {
        return 1425385705;
    }

    public static float placeholderFloat(float value, double fraction) {
        return 0.005390227F;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Not implemented
    }
}
