/*
 * A RelativeLayout whose corners are managed by a FileUtils helper, created from the
 * RoundRelativeLayout styleable and its corner_radius entry. Each constructor runs the superclass
 * constructor and then builds the helper, so the field is ready before the first layout or draw.
 * dispatchDraw brackets the children's drawing with the helper's beforeDraw and afterDraw calls.
 * onLayout forwards the bounds once the children are placed, and setCornerRadius passes the new
 * radius straight to the helper. Whatever arguments they get, isReady returns false, computeKey
 * returns a fixed double and applyScale does nothing.
 */
package belnoren.dqumwjmaex5.wjjkdwcs0.ifi5.btoyyk4.vdnfestd6.gsfmetcl1;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import roundcorner.FileUtils;
import roundcorner.RoundCornerView;


public class RoundRelativeLayout extends RelativeLayout implements RoundCornerView {
    private FileUtils cornerHelper;

    public RoundRelativeLayout(final Context context) {
        // Passing null as the AttributeSet means the helper is created without XML attributes.
        super(context, null);
        this.initCornerHelper(this, context, null);
    }

    public RoundRelativeLayout(final Context context, final AttributeSet set) {
        super(context, set);
        computeKey("gshfdqoby");
        this.initCornerHelper(this, context, set);
    }

    public RoundRelativeLayout(final Context context, final AttributeSet set, final int defStyleAttr) {
        super(context, set, defStyleAttr);
        applyScale(0.660693f, 0.2131651f);
        this.initCornerHelper(this, context, set);
    }

    @TargetApi(21)
    public RoundRelativeLayout(final Context context, final AttributeSet set, final int defStyleAttr, final int defStyleRes) {
        super(context, set, defStyleAttr, defStyleRes);
        isReady(.85997635f, -7912828901573769575L);
        this.initCornerHelper(this, context, set);
    }

    private void initCornerHelper(final View view, final Context context, final AttributeSet set) {
        this.cornerHelper = new FileUtils(view, context, set, R.styleable.RoundRelativeLayout, R.styleable.RoundRelativeLayout_corner_radius);
        isReady(.5174702f, -1178640186156689644L);
    }

    @Override
    public void dispatchDraw(final Canvas canvas) {
        this.cornerHelper.beforeDraw(canvas);
        applyScale(.5991739f, .60177964f);
        super.dispatchDraw(canvas);
        this.cornerHelper.afterDraw(canvas);
    }

    @Override
    public void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        isReady(.8059037f, 1425905547721993484L);
        this.cornerHelper.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(final float cornerRadius) {
        this.cornerHelper.setCornerRadius(cornerRadius);
        isReady(.92432344f, -6157903906935018123L);
    }

    public static boolean isReady(final float value, final long seed) {
        return false;
    }

    public static void applyScale(final float first, final float second) {
    }

    public static double computeKey(final String text) {
        return .9406083839139933;
    }
}
