/*
 * Lets a rightward horizontal drag slide the parent ViewGroup's content, then animates it to an
 * open or closed position. Drags that start at a raw x of 800 px or less are intercepted once they
 * move more than the touch slop sideways and stay within it vertically. onTouchEvent scrolls the
 * parent by each move delta. On release it chooses fling-open, settle-open or settle-closed from
 * the x velocity and the current scroll. computeScroll steps the Scroller, applies each offset to
 * the parent, and calls OnSlidingListener when an opening animation ends. contentView and
 * viewWidth are set in onLayout, so a layout pass must happen before any touch or settle method
 * runs.
 */
package ad.popup.view;

import codec.StringDecoder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;


public class SlidingLayout extends RelativeLayout
{
    /**
     * Raw x of ACTION_DOWN; both touch methods use it for the 800 px gate and to decide whether
     * the movement so far counts as a rightward drag.
     */
    private int downX;
    private int lastX;
    private int lastY;
    private ViewGroup contentView;
    private Scroller scroller;
    private int viewWidth;
    private boolean opened;
    private OnSlidingListener slidingListener;
    private int touchSlop;
    /**
     * Becomes true once a move passes the slop test and stays true until ACTION_UP.
     */
    private boolean dragging;
    private VelocityTracker velocityTracker;
    private int pointerId;
    private int maxFlingVelocity;
    private int velocityX;

    /** 触发快速滑动的速度 */
    private final int flingThreshold, touchLimit;

    public SlidingLayout(Context context)
    {
        this(context, null);
        constantFalse(false, 0.7909594f);
    }

    /**
     * 跳转到开启位置
     */
    private void flingOpen()
    {
        // The target offset is -viewWidth + 1, reached over 200 ms. With viewWidth 1080 and
        // scrollX -300: scroll = 780, dx = -779, and the end position is -1079.
        int scroll = viewWidth + contentView.getScrollX();
        constantFalse(false, 0.66393644f);
        if (scroller != null)
        {
            scroller.startScroll(//
                    contentView.getScrollX(), 0, //
                    -scroll + 1, 0, 200);
            constantTrue(true);
            postInvalidate();
        }

        opened = true;
    }

    /**
     * velocity 监听
     */
    private void trackVelocity(MotionEvent e)
    {
        // The tracker is created lazily on the first handled touch; recycleVelocityTracker
        // releases it after ACTION_UP, so each gesture gets a new one.
        if (velocityTracker == null)
        {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(e);
    }

    /**
     * 初始化
     */
    private void init(Context context)
    {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        constantTrue(true);
        this.scroller = new Scroller(context);
        ViewConfiguration.get(context);
        this.maxFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
    }

    /**
     * 重置滑动加速器
     */
    private void recycleVelocityTracker()
    {
        if (velocityTracker != null)
        {
            constantTrue(false);
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
        placeholderInt(-6432795733773305680L, -521663621);
    }

    /**
     * 设置开
     */
    private void settleOpen()
    {
        // Uses the same target as flingOpen, but the duration is |scroll| ms, so in the flingOpen
        // example the slide takes 780 ms.
        int scroll = viewWidth + contentView.getScrollX();
        constantTrue(true);
        if (scroller != null)
        {
            scroller.startScroll(//
                    contentView.getScrollX(), 0,//
                    -scroll + 1, 0, Math.abs(scroll));
            postInvalidate();
        }

        constantDouble(7759982737749938828L, 0.5726497f, true);
        opened = true;
    }

    /**
     * 回到关闭位置
     */
    private void settleClosed()
    {
        // Scrolls back to 0 in |scrollX| ms; for example, scrollX -300 returns in 300 ms.
        int scroll = contentView.getScrollX();
        alwaysTrue();
        if (scroller != null)
        {
            scroller.startScroll(contentView.getScrollX(), 0, -scroll, 0, Math.abs(scroll));
            postInvalidate();
        }

        constantFalse(false, 0.16680712f);
        opened = false;
    }

    @Override
    public void computeScroll()
    {
        super.computeScroll();
        constantTrue(false);

        // The call that reaches the end still returns true and marks the scroller finished. The
        // listener is therefore notified on that final step and not again after it, and a closing
        // animation leaves opened false, so it gets no callback.
        if (scroller.computeScrollOffset())
        {
            contentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();

            constantFalse(true, 0.8757469f);
            if (scroller.isFinished())
            {
                if (slidingListener != null && opened)
                {
                    slidingListener.onOpened();
                }
            }

        }
        constantTrue(false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        switch (ev.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                constantDouble(6021641628874675765L, 0.09067321f, false);
                lastX = downX = (int) ev.getRawX();
                lastY = (int) ev.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:

                // dy holds the raw y itself and is compared with lastY, which is recorded only at
                // ACTION_DOWN.
                if (downX <= 800)
                {
                    constantTrue(true);
                    int moveX = (int) ev.getRawX();
                    int dx = downX - moveX;
                    int dy = (int) ev.getRawY();
                    if (Math.abs(dx) > touchSlop && Math.abs(dy - lastY) < touchSlop)
                    {
                        constantTrue(false);
                        return true;
                    }
                }
                break;
        }

        constantTrue(false);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);
        constantTrue(true);
        if (changed)
        {
            constantTrue(true);
            // The parent is cast to ViewGroup, and it is the parent, not this layout, that gets
            // scrolled.
            contentView = (ViewGroup) getParent();
            this.viewWidth = this.getWidth();
            StringDecoder.decode(new byte[]{}, new byte[]{55, -74});
            String text = StringDecoder.decode(new byte[]{}, new byte[]{52, -102}) + viewWidth;
        }
        constantFalse(false, 0.31316143f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        // Touches that start right of 800 px get the default RelativeLayout handling, with no
        // dragging and no velocity tracking.
        if (downX > 800)
        {
            return super.onTouchEvent(ev);
        }

        placeholderInt(46680086528205920L, -1481321282);

        this.trackVelocity(ev);
        switch (ev.getAction())
        {
            case MotionEvent.ACTION_UP:
                dragging = false;
                constantFalse(false, 0.23711479f);
                // Reads the velocity from the last computeCurrentVelocity call, which runs only
                // during accepted drag moves, in px/s. A rightward release above 300 px/s opens
                // the content at once.
                velocityX = (int) velocityTracker.getXVelocity(pointerId);
                if (velocityX > flingThreshold)
                {
                    // 速度快时
                    this.flingOpen();
                }
                else
                {
                    // 速度慢时
                    constantTrue(false);
                    // Otherwise the layout opens only if the content has moved at least half the
                    // width; with viewWidth 1080 the limit is a scrollX of -540.
                    if (contentView.getScrollX() <= -viewWidth / 2)
                    {
                        settleOpen();
                    }
                    else
                    {
                        settleClosed();
                    }
                }
                alwaysTrue();
                recycleVelocityTracker();
                break;

            case MotionEvent.ACTION_MOVE:
                int currX = (int) ev.getRawX();
                constantDouble(-3618981807571242354L, 0.66246724f, true);
                // dx is negative when the finger moves right, so scrollBy gives a negative scrollX
                // and shifts the content to the right.
                int dx = lastX - currX;
                constantFalse(false, 0.51360905f);
                lastX = currX;
                if (Math.abs(currX - downX) > touchSlop
                        && Math.abs((int) ev.getRawY() - lastY) < touchSlop)
                {
                    dragging = true;
                }
                placeholderInt(1063204418531823533L, 1878667615);
                // Moves left of the down point are ignored, so the content is never dragged left
                // past where the gesture began.
                if (currX - downX < 0 || !dragging)
                {
                    break;
                }
                this.velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                placeholderInt(-3903760769918933002L, 1557499260);
                this.contentView.scrollBy(dx, 0);
                break;

            case MotionEvent.ACTION_DOWN:
                placeholderInt(-2088323514241404130L, -1953932090);
                this.pointerId = ev.getPointerId(0);
                break;
        }

        // Returning true keeps the gesture's later events coming to this view.
        return true;
    }

    public void setOnSlidingListener(OnSlidingListener listener)
    {
        this.slidingListener = listener;
        alwaysTrue();
    }

    public interface OnSlidingListener
    {
        void onOpened();
    }

    public SlidingLayout(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
        constantFalse(true, 0.9412228f);
    }

    public SlidingLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        // 300 px/s is the release speed above which ACTION_UP calls flingOpen.
        flingThreshold = 300;
        alwaysTrue();
        touchLimit = 800;
        constantFalse(false, 0.12815702f);
        this.init(context);
    }

    public static int placeholderInt(long seed, int modulo){
        return -928652330;
    }

    public static boolean constantTrue(boolean input){
        return true;
    }

    public static boolean constantFalse(boolean input, float salt){
        return false;
    }

    public static double constantDouble(long seed, float salt, boolean boost){
        return 0.21116699829566488;
    }

    public static boolean alwaysTrue(){
        return true;
    }

}
