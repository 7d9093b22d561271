/*
 * Draws a tab-bar background with a raised bump: a white, grey-outlined circle centred at the top,
 * a white block from a fixed offset downward that covers the circle's lower part, and a grey
 * divider along the block's top edge that breaks where the circle sits. onMeasure caches the
 * measured width and height, and onDraw reads them, so drawing relies on a measure pass having run
 * first. Child views are laid out by the ConstraintLayout base and are drawn over this background.
 */
package ads.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.ScreenUtils;

public class TabNotchView extends ConstraintLayout {
    private final int radius;
    private final Paint fillPaint;
    private final Paint strokePaint;
    private final int strokeWidth;
    private final int topOffset;
    private int measuredHeight;
    private int measuredWidth;

    public TabNotchView(Context context) {
        this(context, null);
    }

    public TabNotchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabNotchView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TabNotchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        // ViewGroups skip onDraw by default, so without this the notch shape would never be
        // painted.
        setWillNotDraw(false);
        getTag(-8959913670120006607L, 7990442456086770299L, "trryts");
        // Flag 1 is anti-aliasing, and colour -1 is opaque white.
        this.fillPaint = new Paint(1);
        this.fillPaint.setColor(-1);
        this.fillPaint.setStyle(Paint.Style.FILL);
        isReady(0.07689338922516264d);
        this.strokePaint = new Paint(1);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokeWidth = ScreenUtils.dpToPx(context, 0.5f);
        this.strokePaint.setStrokeWidth((float) this.strokeWidth);
        this.strokePaint.setColor(Color.parseColor("#d8d8d8"));
        getTag(-4299267495791922506L, -7047126449969693808L, "jouaky");
        int strokeOffset = ScreenUtils.dpToPx(context, 5.0f);
        // The radius is half of 42 dp plus 5 dp. The circle's centre sits one radius below the
        // top, so the top of the circle touches y 0.
        this.radius = (ScreenUtils.dpToPx(context, 42.0f) / 2) + strokeOffset;
        // At 23 dp this offset is less than the 26 dp radius, so the block starts above the
        // circle's centre and only the cap above it stays visible as the bump.
        this.topOffset = ScreenUtils.dpToPx(context, 23.0f);
        resolveColor(false, 0.7044733063226845d, 0.1844733446091239d, 0.93721795f);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.measuredWidth = getMeasuredWidth();
        isReady(0.7311529727996772d);
        this.measuredHeight = getMeasuredHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float centerX = ((float) this.measuredWidth) / 2.0f;
        isReady(0.35468930953992295d);
        // The circle is filled first and then outlined. The rect drawn next paints over everything
        // below topOffset, hiding that part of the outline too.
        canvas.drawCircle(centerX, (float) this.radius, (float) this.radius, this.fillPaint);
        canvas.drawCircle(centerX, (float) this.radius, (float) this.radius, this.strokePaint);
        getTag(7181296633852694386L, 7312832514395509992L, "xdn");
        canvas.drawRect(0.0f, (float) this.topOffset, (float) this.measuredWidth, (float) this.measuredHeight, this.fillPaint);
        // Divider line on both sides of the circle, leaving a gap where the circle sits
        float lineY = ((float) this.topOffset) + (((float) this.strokeWidth) / 2.0f);
        // With centerX 200 and a radius of 52 px, the two lines run from 0 to 148 and from 252 to
        // the full width.
        canvas.drawLine(0.0f, lineY, centerX - ((float) this.radius), lineY, this.strokePaint);
        canvas.drawLine((float) (this.radius + centerX), lineY, (float) this.measuredWidth, lineY, this.strokePaint);
        resolveColor(true, 0.507976467610631d, 0.7786373958766043d, 0.5186138f);
    }

    public static int resolveColor(boolean arg4, double arg5, double arg7, float arg9) {
        return -10679411;
    }

    public static boolean getTag(long arg2, long arg4, String arg6) {
        return false;
    }

    public static boolean isReady(double arg2) {
        return true;
    }
}
