/*
 * Clips a host view's drawing to a rounded rectangle of the view's size. The constructor reads one
 * radius from the host's styled attributes and applies it to all four corners. onLayout records
 * the size and rebuilds the path, so the host must forward its layout calls for the clip to be
 * right. Drawing is wrapped either by beforeDraw and afterDraw, which save and restore the canvas,
 * or by drawBackground alone, which clips without saving. Every change of radius rebuilds the path
 * and invalidates the view.
 */
package roundcorner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Corner helper of the rounded views (belnoren's Round*Layout, com.app.main.widget.rounded): clips what the view draws
 * between beforeDraw and afterDraw, or after drawBackground, to a rectangle of the view's size with rounded corners.
 * The radius comes from the view's attributes or setCornerRadius; each corner can also get its own.
 */
public class FileUtils {

    private final View view;
    /**
     * Stays empty until onLayout or setCornerRadius first builds it; the constructor only fills
     * radii.
     */
    private final Path clip = new Path();
    /** Top-left, top-right, bottom-right, bottom-left, each as an x and a y radius. */
    private final float[] radii = new float[8];
    /**
     * Set only by onLayout and 0 before it, which makes the rounded rectangle empty.
     */
    private int width;
    private int height;

    public FileUtils(View view, Context context, AttributeSet attrs, int[] styleable, int radiusIndex) {
        this.view = view;
        TypedArray array = context.obtainStyledAttributes(attrs, styleable);
        // A missing attribute gives 0, which leaves every radius at 0 so that clipRounded skips
        // clipping.
        float cornerRadius = array.getDimension(radiusIndex, 0f);
        array.recycle();
        setRadii(cornerRadius, cornerRadius, cornerRadius, cornerRadius);
    }

    public void beforeDraw(Canvas canvas) {
        // Saves first so that afterDraw's restore removes the clip again; the two calls must come
        // in pairs.
        canvas.save();
        clipRounded(canvas);
    }

    public void afterDraw(Canvas canvas) {
        canvas.restore();
    }

    /**
     * Clips the rest of the view's own drawing (its picture, its content) to the rounded shape; the parent restores the
     * canvas after the view.
     */
    public void drawBackground(Canvas canvas) {
        // Does not save, so the clip stays on the canvas for the rest of the view's drawing.
        clipRounded(canvas);
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        width = right - left;
        height = bottom - top;
        updateClip();
    }

    public void setCornerRadius(float cornerRadius) {
        setCornerRadius(cornerRadius, cornerRadius, cornerRadius, cornerRadius);
    }

    /** The radii clockwise from the top-left corner. */
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        setRadii(topLeft, topRight, bottomRight, bottomLeft);
        updateClip();
        // Redraws with the new shape; the path already matches the current size.
        view.invalidate();
    }

    private void setRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        float[] corners = {topLeft, topRight, bottomRight, bottomLeft};
        for (int i = 0; i < corners.length; i++) {
            // Each corner fills an x,y pair with the same value, which makes circular corners:
            // setRadii(8,0,0,8) gives 8,8,0,0,0,0,8,8.
            radii[2 * i] = corners[i];
            radii[2 * i + 1] = corners[i];
        }
    }

    private void clipRounded(Canvas canvas) {
        // Clips only when some radius is above 0. When all are 0 the canvas is left as it is.
        for (float radius : radii) {
            if (radius > 0f) {
                canvas.clipPath(clip);
                return;
            }
        }
    }

    private void updateClip() {
        clip.reset();
        // An eight-value array gives each corner its own x and y radius, in the order the radii
        // are stored.
        clip.addRoundRect(new RectF(0, 0, width, height), radii, Path.Direction.CW);
    }
}
