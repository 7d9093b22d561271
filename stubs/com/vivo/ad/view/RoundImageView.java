// Stand-in for the vivo ad SDK's round-cornered image view (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package com.vivo.ad.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.ImageView;

public class RoundImageView extends ImageView {
    private final float radius;
    private final Path clip = new Path();

    public RoundImageView(Context context, int radius) {
        super(context);
        this.radius = radius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
