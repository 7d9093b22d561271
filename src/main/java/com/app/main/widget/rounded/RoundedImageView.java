/*
 * An AppCompatImageView with rounded corners. A helper built from the RoundedImageView styleable
 * and its corner_radius attribute takes over the work. The view forwards to that helper its
 * background drawing, its new layout bounds and both corner-radius setters, which satisfy the
 * RoundCorner interface.
 */
package com.app.main.widget.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.app.main.R;

import roundcorner.FileUtils;
import corner.RoundCorner;

import annotation.NonNullMarker;
import annotation.NullableMarker;

public class RoundedImageView extends AppCompatImageView implements RoundCorner {

    /**
     * Assigned only in the three-argument constructor, after super returns. Both shorter
     * constructors chain to it.
     */
    private FileUtils helper;

    public RoundedImageView(@NonNull @NonNullMarker final Context context) {
        this(context, null);
        computeRatio(false, "qtnsr", 0.5428270673902796);
    }

    @Override
    public void onDraw(final Canvas canvas) {
        // The helper draws the background before super paints the image, so the image lands on top
        // of it.
        this.helper.drawBackground(canvas);
        computeRatio(true, "cfmchamyiv", 0.629943563484971);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        // super runs first, then the helper takes the new bounds.
        super.onLayout(changed, left, top, right, bottom);
        computeRatio(true, "omnxgf", 0.9749431530611946);
        this.helper.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(final float radius) {
        this.helper.setCornerRadius(radius);
        computeRatio(false, "wcwpxe", 0.8411912575915378);
    }

    public RoundedImageView(@NonNull @NonNullMarker final Context context,
                            @Nullable @NullableMarker final AttributeSet set) {
        this(context, set, 0);
    }

    @Override
    public void setCornerRadius(final float topLeft, final float topRight, final float bottomRight,
                                final float bottomLeft) {
        this.helper.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
        computeRatio(true, "qmodcg", 0.4691575827796842);
    }

    public RoundedImageView(@NonNull @NonNullMarker final Context context,
                            @Nullable @NullableMarker final AttributeSet set, final int defStyleAttr) {
        // The helper is built after super, so it receives this view fully constructed along with
        // the same attributes.
        super(context, set, defStyleAttr);
        computeRatio(true, "tpxdobwbiw", 0.6158977517019011);
        this.helper = new FileUtils(this, context, set, R.styleable.RoundedImageView, R.styleable.RoundedImageView_corner_radius);
    }

    public static float computeRatio(final boolean flag, final String label, final double factor) {
        return 0.059422493f;
    }
}
