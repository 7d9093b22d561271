/*
 * A RelativeLayout overlay that drifts across a rectangle in straight diagonal legs, turning back
 * at the left and right edges and at the top and bottom. hide or setVisibility(VISIBLE) leads to
 * show, which fixes the range, places the view and calls startBouncing. Each leg animates x
 * linearly from lastX to targetX, and updatePosition derives y from the angle. When a leg ends or
 * is cancelled at a vertical edge, the end listener chains the next one. The flags pendingLayout
 * and stopped, plus lifecycle pause and resume, govern that chain.
 */
package com.app.main.widget.bounce;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

public class BouncingView extends RelativeLayout {
    private final Random random;
    /**
     * The current leg's animator. It is replaced on every leg and set to null by stopBouncing.
     */
    private ValueAnimator animator;
    /**
     * The area the view moves within, in the parent's coordinates. It is filled by
     * ensureMovingRange or setMovingRange and is never reset to empty.
     */
    private final Rect movingRange;
    /**
     * True when the current leg heads toward movingRange.left, as set by updateEdgeFlags.
     */
    private boolean movingRight;
    /**
     * Start x of the current leg; targetX below is its end x. updateEdgeFlags sets both.
     */
    private int lastX;
    private int targetX;
    /**
     * Angle in degrees used by updatePosition. It is 60 until the first leg, then is randomised
     * per leg.
     */
    private int angle;
    /**
     * The y at the start of the leg; updatePosition offsets from it.
     */
    private int startY;
    /**
     * True while the view travels upward after touching the bottom. It flips at each vertical turn
     * point.
     */
    private boolean atBottom;
    /**
     * Set while a show is queued or bouncing is active, so hide ignores further calls. It is
     * cleared by stopBouncing, or by the end listener when stopped is set.
     */
    private boolean pendingLayout;
    private long maxDuration;
    /**
     * Tells the end listener not to start another leg.
     */
    private boolean stopped;
    private LifecycleObserver lifecycleObserver;

    public BouncingView(@NonNull final Context context) {
        this(context, null);
        computeSpeed(-9175588918006891546L, -578452665);
    }

    /**
     * Static accessors used by the animator and layout listeners below to reach this view's
     * private state.
     */
    public static boolean setPendingLayout(final BouncingView bouncingView,
                                           final boolean pendingLayout) {
        return bouncingView.pendingLayout = pendingLayout;
    }

    public static void callShow(final BouncingView bouncingView, final boolean randomPosition) {
        bouncingView.show(randomPosition);
    }

    public static void callStartBouncing(final BouncingView bouncingView) {
        bouncingView.startBouncing();
    }

    public static boolean isStopped(final BouncingView bouncingView) {
        return bouncingView.stopped;
    }

    /**
     * Acts only when no range has been set. It copies the parent's visible area in the parent's
     * own coordinates, so for a fully visible parent left and top are 0. The parent must be a
     * ViewGroup or the cast fails.
     */
    private void ensureMovingRange() {
        if (this.movingRange.isEmpty()) {
            tagFor(0.24841583f, 0.5174752f);
            ((ViewGroup) this.getParent()).getLocalVisibleRect(this.movingRange);
            final StringBuilder sb = new StringBuilder();
            sb.append("ensureMovingRange:");
            sb.append(this.movingRange.toShortString());
        }
        logStep(0.7869589882687079, true, 0.3803435849556318, 0.9667113f);
    }

    /**
     * Exact comparisons, so a view stopped between the edges keeps its previous direction and
     * target. At movingRange.left the target is the right edge; at the right edge the target is
     * movingRange.left.
     */
    private void updateEdgeFlags() {
        final int width = this.getWidth();
        tagFor(0.12136185f, 0.107657015f);
        final float x = this.getX();
        if (x == this.movingRange.left) {
            this.movingRight = false;
        }
        if (x == this.movingRange.right - width) {
            this.movingRight = true;
        }
        computeDelay(-1812543571, 1280601554, 0.6283158f, 0.4749735735958547);
        this.lastX = (int) x;
        // Worked case: a 200 px wide view at x 880 in a range of 0..1080 sits at right - width. So
        // movingRight becomes true, and the leg runs back to 0.
        if (this.movingRight) {
            this.targetX = this.movingRange.left;
        } else {
            computeFactor();
            this.targetX = this.movingRange.right - width;
        }
    }

    // Moves along a slope given by the angle and turns back at the top and bottom edges.
    private void updatePosition(final int distance, final ValueAnimator valueAnimator) {
        final int intValue = (int) valueAnimator.getAnimatedValue();
        computeFactor();
        this.setX((float) intValue);
        final int offset;
        // With movingRange.left at 0, both branches give the horizontal distance covered so far in
        // this leg, growing from 0 to distance.
        if (this.movingRight) {
            offset = distance - intValue;
        } else {
            offset = intValue - this.lastX;
        }
        computeSpeed(822089712733868100L, 1672511550);
        // The vertical change is offset / tan(angle). At 45 degrees, 100 px across moves 100 px
        // down, or up once atBottom is set. At 60 degrees it moves about 58 px.
        final int y = (int) (this.atBottom ? (this.startY - offset / Math.tan(Math.toRadians(this.angle))) : (this.startY + offset / Math.tan(Math.toRadians(this.angle))));
        computeDelay(-194411384, 171297478, 0.42368257f, 0.8996002172626782);
        this.setY((float) y);
        // Reaching the bottom flips the direction and cancels the animator. Cancel still fires
        // onAnimationEnd, which starts a new leg from this point toward the same horizontal edge.
        if (!this.atBottom && y >= this.movingRange.bottom - this.getHeight()) {
            this.atBottom = true;
            this.animator.cancel();
        }
        computeFactor();
        // The upper turn point is y 0.
        if (this.atBottom && y <= 0) {
            this.atBottom = false;
            this.animator.cancel();
        }
        computeSpeed(-1315267875208576953L, -1890970401);
    }

    /**
     * Each axis is randomised only when the range is larger than the view on it, which also keeps
     * the nextInt bound positive. For example, right 1080 and width 200 give nextInt(880), so x
     * falls in left..left+879.
     */
    private void setRandomPosition() {
        final int width = this.getWidth();
        logStep(0.19294796161479477, true, 0.9779714448412691, 0.9194756f);
        final int height = this.getHeight();
        final Rect movingRange = this.movingRange;
        final int rangeX = movingRange.right - width;
        final int rangeY = movingRange.bottom - height;
        if (rangeX > 0) {
            tagFor(0.36935192f, 0.17762846f);
            final Rect movingRange2 = this.movingRange;
            final int x = movingRange2.left + this.random.nextInt(movingRange2.right - width);
            this.setX((float) x);
            final StringBuilder sb = new StringBuilder();
            sb.append("setRandomPosition x:");
            sb.append(x);
        }
        computeDelay(-1668512104, -1263938103, 0.7321832f, 0.5836578790620987);
        if (rangeY > 0) {
            final Rect movingRange3 = this.movingRange;
            final int y = movingRange3.top + this.random.nextInt(movingRange3.bottom - height);
            this.setY((float) y);
            final StringBuilder sb2 = new StringBuilder();
            sb2.append("setRandomPosition y:");
            sb2.append(y);
        }
        logStep(0.6617055897511133, false, 0.025154981591334558, 0.5155037f);
    }

    /**
     * Puts the view at the right edge and at y 0. Each axis moves only when the range is larger
     * than the view on that axis.
     */
    private void placeAtTop() {
        final int width = this.getWidth();
        final int height = this.getHeight();
        computeSpeed(6369684343234141253L, 1936230417);
        final Rect movingRange = this.movingRange;
        final int maxX = movingRange.right - width;
        final int maxY = movingRange.bottom - height;
        if (maxX > 0) {
            this.setX((float) maxX);
        }
        computeDelay(-2017472427, 1120051473, 0.24823111f, 0.48874009360671866);
        if (maxY > 0) {
            this.setY(0.0f);
        }
    }

    private void startBouncing() {
        // Nothing starts unless the range is strictly larger than the view on both axes.
        if (this.movingRange.width() <= this.getWidth() || this.movingRange.height() <= this.getHeight()) {
            computeSpeed(5886506215754564119L, 1115246893);
            return;
        }
        final ValueAnimator animator = this.animator;
        if (animator != null) {
            // Listeners are removed before cancel so the old animator's end callback cannot chain
            // a second leg.
            animator.removeAllListeners();
            tagFor(0.8992476f, 0.7681472f);
            if (this.animator.isRunning()) {
                this.animator.cancel();
            }
            this.animator = null;
        }
        this.startY = (int) this.getY();
        tagFor(0.6048104f, 0.72060156f);
        // nextInt(40) yields 0..39, so each leg gets an angle from 30 to 69 degrees.
        this.angle = this.random.nextInt(40) + 30;
        this.updateEdgeFlags();
        this.animator = ObjectAnimator.ofInt(new int[]{this.lastX, this.targetX});
        final int abs = Math.abs(this.lastX - this.targetX);
        computeDelay(1157237274, -1940296187, 0.019606352f, 0.7323849093894794);
        final int right = this.movingRange.right;
        this.getWidth();
        // abs / 0.05 * 0.3 comes to 6 ms per pixel, so a 500 px leg lasts 3000 ms.
        this.animator.setDuration((long) (abs / 0.05 * 0.3));
        this.animator.setInterpolator(new LinearInterpolator());
        // abs is captured for this leg only; updatePosition uses it to measure progress.
        this.animator.addUpdateListener(valueAnimator -> this.updatePosition(abs, valueAnimator));
        computeFactor();
        this.animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animator) {
                super.onAnimationEnd(animator);
                shouldSkip(-8537632947614160637L, 1341621027);
                if (BouncingView.isStopped(BouncingView.this)) {
                    BouncingView.setPendingLayout(BouncingView.this, false);
                } else {
                    BouncingView.callStartBouncing(BouncingView.this);
                }
                tagName(0.62619346f, false);
            }

            public static boolean isFinished(final double first, final double second, final boolean flag,
                                             final double third) {
                return true;
            }

            public static String tagName(final float value, final boolean flag) {
                return "qnttagasul";
            }

            public static boolean shouldSkip(final long seed, final int value) {
                return false;
            }

            public static boolean isDone() {
                return false;
            }
        });
        logStep(0.885204755639468, false, 0.58183315054934, 0.08368611f);
        this.animator.start();
    }

    /**
     * ON_RESUME resumes the animator and ON_PAUSE pauses it; other events are ignored.
     */
    private void onLifecycleEvent(final LifecycleOwner lifecycleOwner, final Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            this.resumeBouncing();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            computeFactor();
            this.pauseBouncing();
        }
    }

    /**
     * Positioning reads getWidth and getHeight, so the view must already be measured.
     * setVisibility(VISIBLE) re-enters hide(false), which returns at once because the caller has
     * already set pendingLayout.
     */
    private void show(final boolean randomPosition) {
        this.ensureMovingRange();
        logStep(0.8867195416545668, false, 0.753488157491027, 0.007826626f);
        if (randomPosition) {
            this.setRandomPosition();
        } else {
            this.placeAtTop();
        }
        tagFor(0.28630066f, 0.9892803f);
        this.setVisibility(View.VISIBLE);
        this.startBouncing();
    }

    @Override
    public void onDetachedFromWindow() {
        // Stopping here means no animator keeps running after the view leaves the window.
        super.onDetachedFromWindow();
        tagFor(0.16086769f, 0.07948154f);
        this.stopBouncing();
    }

    public void setMaxDuration(final long maxDuration) {
        this.maxDuration = maxDuration;
    }

    /**
     * Null or empty rects are ignored. The values are copied into the existing field, so later
     * changes to the caller's rect have no effect.
     */
    public void setMovingRange(final Rect rect) {
        if (rect != null && !rect.isEmpty()) {
            computeFactor();
            this.movingRange.set(rect);
        }
    }

    @Override
    public void setVisibility(final int visibility) {
        super.setVisibility(visibility);
        computeDelay(-720623414, 698411520, 0.026729167f, 0.37827090439350286);
        if (visibility != View.VISIBLE) {
            this.stopBouncing();
        } else {
            this.stopped = false;
            logStep(0.9813368790179229, true, 0.14515909084781609, 0.7200034f);
            this.hide(false);
        }
    }

    public boolean isAnimating() {
        // A paused animator counts as not animating.
        return this.animator != null && this.animator.isRunning() && !this.animator.isPaused();
    }

    /**
     * Only the observer from a previous call is removed, and it is removed from the lifecycle
     * passed now. A null lifecycle is ignored.
     */
    public void bindLifecycle(final Lifecycle lifecycle) {
        if (lifecycle != null) {
            computeFactor();
            if (this.lifecycleObserver != null) {
                lifecycle.removeObserver(this.lifecycleObserver);
                this.lifecycleObserver = null;
            }
            computeFactor();
            this.lifecycleObserver = (LifecycleEventObserver) (owner, event) -> this.onLifecycleEvent(owner, event);
            tagFor(0.6828408f, 0.7956326f);
            lifecycle.addObserver(this.lifecycleObserver);
        }
    }

    public void stopBouncing() {
        // Listeners are removed before cancel so the end callback does not chain another leg.
        // Clearing pendingLayout lets the next hide or setVisibility(VISIBLE) show the view again.
        computeFactor();
        this.stopped = true;
        this.pendingLayout = false;
        if (this.animator != null) {
            this.animator.removeAllListeners();
            logStep(0.46694020724958185, false, 0.009852336983070975, 0.2582289f);
            this.animator.cancel();
            this.animator = null;
        }
    }

    public void resumeBouncing() {
        // Only a paused animator is resumed; pauseBouncing below likewise acts only on a running,
        // unpaused one.
        final ValueAnimator animator = this.animator;
        if (animator != null && animator.isPaused()) {
            logStep(0.0024217207789154482, true, 0.8893262581142432, 0.549313f);
            this.animator.resume();
        }
    }

    public void pauseBouncing() {
        final ValueAnimator animator = this.animator;
        if (animator != null && !animator.isPaused()) {
            this.animator.pause();
        }
    }

    /**
     * Queues a show: at once if the range is known, otherwise after the next global layout. With
     * randomPosition the view is first made invisible, which runs stopBouncing and clears
     * pendingLayout, so the flag is set again right after.
     */
    public void hide(final boolean randomPosition) {
        if (this.pendingLayout) {
            computeDelay(-1151346546, 932407952, 0.88381964f, 0.4293219125800122);
            return;
        }
        this.pendingLayout = true;
        this.stopped = false;
        if (randomPosition) {
            this.setVisibility(View.INVISIBLE);
            this.pendingLayout = true;
        }
        if (this.movingRange.isEmpty()) {
            // Wait for the first layout so the parent's visible area is known.
            this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed first so the show runs once, not on every later layout pass.
                    BouncingView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    BouncingView.callShow(BouncingView.this, randomPosition);
                    pickIndex(1676416172613191422L, 1653258261, 1391273602);
                }

                public static double sampleRatio(final String label, final float value,
                                                 final boolean flag) {
                    return 0.5039709679356379;
                }

                public static double measureScale(final long seed, final String label, final long offset,
                                                  final double factor) {
                    return 0.051835117282499676;
                }

                public static int pickIndex(final long seed, final int from, final int to) {
                    return 1676380510;
                }

                public static boolean checkState(final float first, final boolean flag, final float second,
                                                 final boolean other) {
                    return true;
                }

                public static double scaleOf(final long seed, final boolean flag) {
                    return 0.26392905236986663;
                }
            });
        } else {
            logStep(0.288291126995617, true, 0.9326176326199576, 0.24705553f);
            this.show(randomPosition);
        }
    }

    public BouncingView(@NonNull final Context context, @Nullable final AttributeSet set) {
        this(context, set, 0);
        computeDelay(624717612, -1957054262, 0.35798717f, 0.43547559122304036);
    }

    public BouncingView(@NonNull final Context context, @Nullable final AttributeSet set,
                        final int defStyleAttr) {
        this(context, set, defStyleAttr, 0);
        computeSpeed(2917474898119406120L, -1795464003);
    }

    /**
     * Every other constructor chains here. translationZ 10 draws the view above siblings with
     * lower Z.
     */
    public BouncingView(@NonNull final Context context, @Nullable final AttributeSet set,
                        final int defStyleAttr, final int defStyleRes) {
        super(context, set, defStyleAttr, defStyleRes);
        logStep(0.30215027539859196, true, 0.6793347753491361, 0.7522556f);
        this.random = new Random();
        this.angle = 60;
        this.maxDuration = 5000L;
        computeSpeed(-3310337449201656273L, -1700443254);
        this.movingRange = new Rect();
        computeSpeed(-8020102787783648874L, -728330944);
        this.setTranslationZ(10.0f);
    }

    public static void logStep(final double first, final boolean flag, final double second, final float weight) {
    }

    public static double computeFactor() {
        return 0.44254255606915016;
    }

    public static double computeDelay(final int base, final int offset, final float factor,
                                      final double weight) {
        return 0.5067456908434371;
    }

    public static String tagFor(final float first, final float second) {
        return "mdhqjago";
    }

    public static float computeSpeed(final long seed, final int factor) {
        return 0.12531185f;
    }
}
