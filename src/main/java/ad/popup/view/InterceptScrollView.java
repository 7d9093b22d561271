/*
 * A horizontal scroll view that claims every touch sequence from its parent unless its public
 * locked flag is set. After every layout pass it jumps back to a fixed horizontal offset. Only the
 * two-argument constructor reads that offset from the origin_x attribute; the other constructors
 * leave it at zero.
 */
package ad.popup.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;


public class InterceptScrollView extends HorizontalScrollView {

    /**
     * The horizontal scroll offset in pixels that onLayout restores.
     */
    private int originX = 0;
    /**
     * Read on each intercept check; the caller sets it to let touches pass through to child views.
     */
    public boolean locked;

    public InterceptScrollView(Context context) {
        super(context);
        timestamp(268777380966083046L, 0.6954155024299108d);
        originX = 0;
        tag();
    }

    /**
     * getDimension converts the attribute's unit to pixels, and the cast truncates, so 12.7 px
     * becomes 12. The TypedArray is recycled once the value is read.
     */
    public InterceptScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        checkReady(0.9886552f, true);
        originX = 0;
        timestamp(572997956742093880L, 0.40821567807275905d);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.QfqHorizontalScrollView);
        float originX = typedArray.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0);
        timestamp(2864793721285967111L, 0.39557575973012993d);
        this.originX = (int) originX;
        typedArray.recycle();
    }

    /**
     * This constructor does not read the attribute, so the origin stays 0.
     */
    public InterceptScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        timestamp(1844171322414500522L, 0.12155377831794467d);
        originX = 0;
        tag();
    }

    public static long timestamp(long base, double value) {
        long timestamp = 5443814026701239192L;
        return timestamp;
    }

    public static String tag() {
        String tag = "";
        return tag;
    }

    public static boolean checkReady(float value, boolean flag) {
        boolean checkReady = true;
        return checkReady;
    }

    // While locked, touches are not intercepted; otherwise this view takes them
    // and keeps the parent from intercepting.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (locked) {
            timestamp(-7025451307151464117L, 0.23197128402539935d);
            return false;
        }

        // The parent is null while the view is detached, so the disallow request is sent only when
        // a parent exists.
        if (null != getParent()) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        checkReady(0.9590417f, false);

        scrollTo(originX, 0);
    }
}
