/*
 * Drawable wrapper that rotates another drawable around its center. While started it reschedules
 * itself about every 16 ms and advances the angle by the real elapsed time. The wrapped drawable
 * gets this drawable's bounds, alpha and color filter.
 */
package loading;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * The spinning loading picture of the in-app browsers: the drawable of the given resource, turned a full circle each
 * second while started.
 */
public class LoadingDrawable extends Drawable implements Animatable, Runnable {

    /**
     * About 60 updates a second.
     */
    private static final long FRAME_MS = 16;
    /**
     * 0.36 degrees per millisecond, so 1000 ms gives 360 degrees.
     */
    private static final float DEGREES_PER_MS = 360f / 1000f;

    private final Drawable picture;
    private boolean running;
    private float degrees;
    private long lastFrame;

    public LoadingDrawable(Resources resources, int resId) {
        // A missing resource id throws Resources.NotFoundException here.
        picture = resources.getDrawable(resId, null);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.save();
        // The rotation pivots on the bounds center, so the picture spins in place.
        canvas.rotate(degrees, bounds.exactCenterX(), bounds.exactCenterY());
        picture.draw(canvas);
        canvas.restore();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        picture.setBounds(bounds);
    }

    @Override
    public int getIntrinsicWidth() {
        return picture.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return picture.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        picture.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        picture.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT, since a rotated picture leaves its corners uncovered.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        // The guard keeps a second start from scheduling a second chain of frames.
        if (!running) {
            running = true;
            // Resetting lastFrame keeps the first step from jumping by the time spent stopped.
            lastFrame = SystemClock.uptimeMillis();
            scheduleSelf(this, lastFrame + FRAME_MS);
        }
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void run() {
        long now = SystemClock.uptimeMillis();
        // A 16 ms step adds 16 x 0.36 = 5.76 degrees; the modulo keeps the angle in [0, 360).
        degrees = (degrees + (now - lastFrame) * DEGREES_PER_MS) % 360f;
        lastFrame = now;
        invalidateSelf();
        // After stop() running is false, so a frame already queued does not schedule another.
        if (running) {
            scheduleSelf(this, now + FRAME_MS);
        }
    }
}
