package roundcorner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Corner helper of the Round*Layout views: clips what the view draws between beforeDraw and afterDraw to a rectangle
 * of the view's size with rounded corners. The radius comes from the view's attributes or setCornerRadius.
 */
public class FileUtils {

    private final View view;
    private final Path clip = new Path();
    private float cornerRadius;
    private int width;
    private int height;

    public FileUtils(View view, Context context, AttributeSet attrs, int[] styleable, int radiusIndex) {
        this.view = view;
        TypedArray array = context.obtainStyledAttributes(attrs, styleable);
        cornerRadius = array.getDimension(radiusIndex, 0f);
        array.recycle();
    }

    public void beforeDraw(Canvas canvas) {
        canvas.save();
        if (cornerRadius > 0f) {
            canvas.clipPath(clip);
        }
    }

    public void afterDraw(Canvas canvas) {
        canvas.restore();
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        width = right - left;
        height = bottom - top;
        updateClip();
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        updateClip();
        view.invalidate();
    }

    private void updateClip() {
        clip.reset();
        clip.addRoundRect(new RectF(0, 0, width, height), cornerRadius, cornerRadius, Path.Direction.CW);
    }
}
