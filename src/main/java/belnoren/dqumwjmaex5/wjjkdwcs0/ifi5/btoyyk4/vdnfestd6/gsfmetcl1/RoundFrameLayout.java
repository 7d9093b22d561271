/*
 * A FrameLayout that hands its corner handling to a FileUtils helper built from the layout's XML
 * attributes. Each constructor calls the superclass constructor first and then creates the helper,
 * so the helper exists before any draw or layout pass. dispatchDraw wraps the children's drawing
 * between the helper's beforeDraw and afterDraw calls, and onLayout forwards the new bounds to the
 * helper. The static methods return fixed values whatever their arguments, and the constructors
 * and hooks discard those results.
 */
package belnoren.dqumwjmaex5.wjjkdwcs0.ifi5.btoyyk4.vdnfestd6.gsfmetcl1;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import roundcorner.FileUtils;
import roundcorner.RoundCornerView;


public class RoundFrameLayout extends FrameLayout implements RoundCornerView {
    /**
     * Every constructor sets this field, and the draw, layout and radius methods use it without a
     * null check.
     */
    private FileUtils cornerHelper;

    public RoundFrameLayout(final Context context) {
        // This constructor has no AttributeSet, so the helper is built with a null set and gets no
        // XML attributes.
        super(context, null);
        this.initCornerHelper(this, context, null);
    }

    public RoundFrameLayout(final Context context, final AttributeSet set) {
        super(context, set);
        scaleFor(3152672656226033041L, true);
        this.initCornerHelper(this, context, set);
    }

    public RoundFrameLayout(final Context context, final AttributeSet set, final int defStyleAttr) {
        super(context, set, defStyleAttr);
        computeKey("nefond");
        this.initCornerHelper(this, context, set);
    }

    @TargetApi(21)
    public RoundFrameLayout(final Context context, final AttributeSet set, final int defStyleAttr, final int defStyleRes) {
        super(context, set, defStyleAttr, defStyleRes);
        scaleFor(2265151124880416013L, true);
        this.initCornerHelper(this, context, set);
    }

    /**
     * The styleable array and its corner_radius index tell the helper which attribute to read from
     * the set.
     */
    private void initCornerHelper(final View view, final Context context, final AttributeSet set) {
        this.cornerHelper = new FileUtils(view, context, set, R.styleable.RoundFrameLayout, R.styleable.RoundFrameLayout_corner_radius);
    }

    @Override
    public void dispatchDraw(final Canvas canvas) {
        this.cornerHelper.beforeDraw(canvas);
        scaleFor(-9013631569876075073L, true);
        super.dispatchDraw(canvas);
        this.cornerHelper.afterDraw(canvas);
    }

    @Override
    public void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        checkState(-925141515028863214L, 9.505735E-1f);
        this.cornerHelper.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(final float cornerRadius) {
        this.cornerHelper.setCornerRadius(cornerRadius);
    }

    public static double scaleFor(final long seed, final boolean flag) {
        return 0.18049771037622442;
    }

    public static boolean checkState(final long seed, final float value) {
        return true;
    }

    public static long computeKey(final String text) {
        return -1986582855761030112L;
    }
}
