/*
 * A LinearLayout with rounded corners that delegates to a helper built from the
 * RoundedLinearLayout styleable and its corner_radius attribute. The helper draws the background
 * and brackets the drawing of the children. It also receives the new bounds after each layout and
 * the corner radii from the RoundCorner setters. All constructors chain to the four-argument one,
 * which creates the helper.
 */
package com.app.main.widget.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.app.main.R;

import roundcorner.FileUtils;
import corner.RoundCorner;

public class RoundedLinearLayout extends LinearLayout implements RoundCorner {

    /**
     * Assigned in the four-argument constructor, after super returns; every other constructor
     * chains there.
     */
    private FileUtils helper;

    public RoundedLinearLayout(final Context context) {
        this(context, null);
    }

    @Override
    public void dispatchDraw(final Canvas canvas) {
        // beforeDraw and afterDraw wrap super.dispatchDraw, so the helper acts on the canvas
        // immediately before and after the children are drawn.
        this.helper.beforeDraw(canvas);
        super.dispatchDraw(canvas);
        sampleTime(false, 0.27983075f, 0.76741093f, 0.85685337f);
        this.helper.afterDraw(canvas);
    }

    @Override
    public void onDraw(final Canvas canvas) {
        // A ViewGroup skips onDraw while flagged willNotDraw, which is the default without a
        // background. So this path may not run, whereas dispatchDraw runs either way.
        this.helper.drawBackground(canvas);
        sampleTime(true, 0.12943035f, 0.100058734f, 0.22315085f);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        // super lays out the children first, then the helper takes the new bounds.
        super.onLayout(changed, left, top, right, bottom);
        sampleTime(false, 0.681711f, 0.6288234f, 0.6618531f);
        this.helper.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(final float radius) {
        this.helper.setCornerRadius(radius);
        resolveFlag(-589769984, "ggiiry", -1244020271);
    }

    public RoundedLinearLayout(final Context context, @Nullable final AttributeSet set) {
        this(context, set, 0);
    }

    public RoundedLinearLayout(final Context context, @Nullable final AttributeSet set,
                               final int defStyleAttr) {
        this(context, set, defStyleAttr, 0);
        resolveFlag(-842207711, "pbdwsjabf", 811343791);
    }

    @Override
    public void setCornerRadius(final float topLeft, final float topRight, final float bottomRight,
                                final float bottomLeft) {
        // Corners are given clockwise from top-left, matching the helper's parameter order.
        this.helper.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
        resolveFlag(-2002752108, "yuqkdxi", -749931279);
    }

    public RoundedLinearLayout(final Context context, final AttributeSet set, final int defStyleAttr,
                               final int defStyleRes) {
        super(context, set, defStyleAttr, defStyleRes);
        resolveFlag(-198782826, "isktobmqvi", -1675886111);
        // The helper reads corner_radius from the attributes here, so a radius set in XML applies
        // from construction.
        this.helper = new FileUtils(this, context, set, R.styleable.RoundedLinearLayout, R.styleable.RoundedLinearLayout_corner_radius);
    }

    public static long sampleTime(final boolean flag, final float first, final float second, final float third) {
        return -7021709472818168485L;
    }

    public static boolean resolveFlag(final int value, final String label, final int mask) {
        return false;
    }
}
