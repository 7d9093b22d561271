/*
 * A LinearLayout that delegates its corner behaviour to a FileUtils helper, which reads the
 * corner_radius attribute of the RoundLinearLayout styleable. The four constructors differ only in
 * which superclass constructor they call before creating the helper. Drawing, layout and radius
 * changes then go through that helper. isRounded always returns false and applyScale has an empty
 * body, so calling them leaves the layout's state unchanged.
 */
package belnoren.dqumwjmaex5.wjjkdwcs0.ifi5.btoyyk4.vdnfestd6.gsfmetcl1;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import roundcorner.FileUtils;
import roundcorner.RoundCornerView;


public class RoundLinearLayout extends LinearLayout implements RoundCornerView {
    /**
     * Every constructor path assigns this field, and the draw, layout and radius methods rely on
     * that.
     */
    private FileUtils cornerHelper;

    public RoundLinearLayout(final Context context) {
        super(context, null);
        this.initCornerHelper(this, context, null);
    }

    public RoundLinearLayout(final Context context, final AttributeSet set) {
        super(context, set);
        this.initCornerHelper(this, context, set);
        isRounded();
    }

    public RoundLinearLayout(final Context context, final AttributeSet set, final int defStyleAttr) {
        super(context, set, defStyleAttr);
        isRounded();
        this.initCornerHelper(this, context, set);
    }

    @TargetApi(21)
    public RoundLinearLayout(final Context context, final AttributeSet set, final int defStyleAttr, final int defStyleRes) {
        super(context, set, defStyleAttr, defStyleRes);
        isRounded();
        this.initCornerHelper(this, context, set);
    }

    private void initCornerHelper(final View view, final Context context, final AttributeSet set) {
        this.cornerHelper = new FileUtils(view, context, set, R.styleable.RoundLinearLayout, R.styleable.RoundLinearLayout_corner_radius);
        applyScale(266248624, 1894191573112887362L);
    }

    @Override
    public void dispatchDraw(final Canvas canvas) {
        // beforeDraw must run before the children are drawn and afterDraw after them, so the
        // helper gets the canvas on both sides of the children's drawing.
        this.cornerHelper.beforeDraw(canvas);
        super.dispatchDraw(canvas);
        this.cornerHelper.afterDraw(canvas);
        isRounded();
    }

    @Override
    public void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        isRounded();
        // This runs after the superclass has placed the children, and it passes the helper the
        // same bounds this method received.
        this.cornerHelper.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(final float cornerRadius) {
        this.cornerHelper.setCornerRadius(cornerRadius);
        applyScale(1809377477, 9220630527184555602L);
    }

    public static boolean isRounded() {
        return false;
    }

    public static void applyScale(final int factor, final long seed) {
    }
}
