/*
 * Draggable floating view that inflates its layout into itself, follows the finger within its
 * parent and, on release, animates sideways to the nearer left or right edge. onTouchEvent drives
 * all of it: ACTION_DOWN records the touch start, refreshes the movable range maxX/maxY from the
 * parent and stops any running snap; ACTION_MOVE shifts the view by the finger's movement;
 * ACTION_UP starts the snap and reports a click to the listener when the touch was short and
 * nearly still.
 */
package app.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class FloatWindowView extends FrameLayout {

    /**
     * Raw screen coordinates of the previous touch event; dragView moves the view by the
     * difference to these, then overwrites them.
     */
    private float lastRawX;
    private float lastRawY;
    private ValueAnimator snapAnimator;
    /**
     * Largest allowed X and Y, parent size minus own size; set only by updateBounds on ACTION_DOWN
     * and 0 until a parent exists at that moment.
     */
    private int maxX;
    private int maxY;

    private float touchDownX;
    private float touchDownY;
    private long touchDownTime;
    /**
     * A touch counts as a click only if ACTION_UP comes within this many milliseconds of
     * ACTION_DOWN, measured with System.currentTimeMillis.
     */
    private final long clickTimeout = 500; // ms

    private View.OnClickListener clickListener;

    public FloatWindowView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Runs from the snap animator's end listener; releasing the animator there means a later
     * ACTION_DOWN finds nothing left to cancel.
     */
    public static void onSnapEnd(FloatWindowView view) {
        view.cancelSnapAnimation();
    }

    public FloatWindowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        FrameLayout.inflate(context, R.layout.layout_float_window, this);
    }

    /**
     * Ensure fully stopping the animation
     */
    private void cancelSnapAnimation() {
        // Listeners are removed before cancel() because cancel fires onAnimationEnd, which would
        // call back into this method; nulling the field lets snapToEdge build a fresh animator.
        if (snapAnimator != null) {
            snapAnimator.removeAllUpdateListeners();
            snapAnimator.removeAllListeners();
            snapAnimator.cancel();
            snapAnimator = null;
        }
    }

    /**
     * The animated value is an offset from the X captured when the snap began, so each frame sets
     * X to startX plus that offset.
     */
    private void updatePosition(float startX, ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        setX(startX + value);
    }

    private void snapToEdge() {
        float startX = getX();
        // Snap to the left edge when left of the middle of the movable range
        boolean snapToLeft = startX < maxX / 2f;
        // Calculate relative movement offset, not absolute coordinates!
        float endOffset;
        if (snapToLeft) {
            endOffset = -startX;  // Left edge = current position move to 0
        } else {
            endOffset = maxX - startX;  // Right edge = move to maxX
        }
        // With maxX 800: from X 300 the view is left of 400, so the offset runs 0 to -300 and ends
        // at X 0; from X 600 it runs 0 to 200 and ends at X 800. Only X animates; Y keeps its
        // dragged value.
        snapAnimator = ValueAnimator.ofFloat(0f, endOffset);
        snapAnimator.setDuration(300);
        snapAnimator.addUpdateListener((ValueAnimator animation) -> {
            updatePosition(startX, animation);
        });
        snapAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onSnapEnd(FloatWindowView.this);
            }
        });
        snapAnimator.start();
    }

    private void updateBounds() {
        // With no parent the bounds from the previous touch stay in force.
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
    }

    private void dragView(MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        float dx = rawX - lastRawX;
        float dy = rawY - lastRawY;

        float newX = getX() + dx;
        float newY = getY() + dy;

        // Clamping keeps the view inside the range computed at ACTION_DOWN.
        if (newX < 0) newX = 0;
        else if (newX > maxX) newX = maxX;

        if (newY < 0) newY = 0;
        else if (newY > maxY) newY = maxY;

        setX(newX);
        setY(newY);

        // Storing the latest position makes each delta incremental rather than measured from the
        // touch start.
        lastRawX = rawX;
        lastRawY = rawY;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                touchDownX = lastRawX;
                touchDownY = lastRawY;
                touchDownTime = System.currentTimeMillis();

                // Cancel ongoing snap animation
                updateBounds();
                // Stopping the snap here lets a finger catch the view mid-animation without the
                // animator overwriting X during the drag.
                cancelSnapAnimation();
                break;

            case MotionEvent.ACTION_MOVE:
                dragView(event);
                break;

            case MotionEvent.ACTION_UP:
                // The snap starts on every release, clicks included, before click detection runs.
                snapToEdge();   // Snap to the nearest side edge

                // Detect click (time + movement)
                long duration = System.currentTimeMillis() - touchDownTime;
                if (duration <= clickTimeout) {
                    float dxClick = event.getRawX() - touchDownX;
                    float dyClick = event.getRawY() - touchDownY;
                    // Example: down at (100,100) and up at (115,90) after 300 ms is a click; up at
                    // (130,100) is not, since it moved 30 px.
                    if (Math.abs(dxClick) <= 20 && Math.abs(dyClick) <= 20) {
                        if (clickListener != null) {
                            clickListener.onClick(this);
                        }
                    }
                }
                break;
        }
        // Returning true for every action keeps this view receiving the MOVE and UP events of the
        // gesture.
        return true;
    }

    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }
}
