/*
 * Custom view that draws the loading mark with one stroked paint, choosing a ring, a tick or a
 * cross from the current status. setStatus only records the status, while showSuccess and
 * showFailure change the colour and request a redraw. Callers therefore set the status before
 * calling one of those two.
 */
package ad.sdk.core.popup.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The progress mark of the loading tip (layout qfq_view_loading): a ring while loading, a tick once loaded, a cross
 * when the load failed.
 */
public class ProgressView extends View {

    public enum Status {
        Loading, LoadSuccess, LoadFail
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    /**
     * Loading until setStatus changes it; the ring is drawn for Loading.
     */
    private Status status = Status.Loading;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // Stroke width in pixels; it also sets the inset of the ring in onDraw.
        paint.setStrokeWidth(6f);
        paint.setColor(Color.WHITE);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        // Does not invalidate, so the new shape appears only at the next draw, which showSuccess
        // or showFailure trigger.
        this.status = status;
    }

    public void showSuccess() {
        paint.setColor(Color.rgb(0x4C, 0xAF, 0x50));
        invalidate();
    }

    public void showFailure() {
        paint.setColor(Color.rgb(0xF4, 0x43, 0x36));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // Insetting by the stroke width keeps the ring's stroke inside the view's edges.
        float inset = paint.getStrokeWidth();
        bounds.set(inset, inset, w - inset, h - inset);
        if (status == Status.LoadSuccess) {
            // The tick is drawn from fractions of the size; on a 100 by 100 view it runs (20,50)
            // to (42,72) to (80,30).
            canvas.drawLine(w * 0.2f, h * 0.5f, w * 0.42f, h * 0.72f, paint);
            canvas.drawLine(w * 0.42f, h * 0.72f, w * 0.8f, h * 0.3f, paint);
        } else if (status == Status.LoadFail) {
            // Two diagonals from 25 to 75 percent of the width and height form the cross.
            canvas.drawLine(w * 0.25f, h * 0.25f, w * 0.75f, h * 0.75f, paint);
            canvas.drawLine(w * 0.75f, h * 0.25f, w * 0.25f, h * 0.75f, paint);
        } else {
            // A fixed arc of 270 degrees starting at the 3 o'clock position, which leaves a
            // quarter of the ring open.
            canvas.drawArc(bounds, 0f, 270f, false, paint);
        }
    }
}
