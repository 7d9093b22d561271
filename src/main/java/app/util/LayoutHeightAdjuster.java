/*
 * On construction, registers a global layout listener on the first child of the activity's content
 * frame. On each layout pass it compares the visible window bottom with the root height and sets
 * the child's height to that bottom or back to match_parent. usedHeight skips passes where the
 * bottom has not changed, which keeps the requestLayout it triggers from resizing again and again.
 */
package app.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Keeps a full-screen screen's content above the soft keyboard: when the visible part of the window changes, the
 * content's height follows it. release stops following.
 */
public class LayoutHeightAdjuster {

    private final View content;
    private final ViewGroup.LayoutParams params;
    /**
     * Stored once so that release removes exactly this listener; a fresh this::onLayout would be a
     * different object and stay registered.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener listener = this::onLayout;
    private int usedHeight;

    private LayoutHeightAdjuster(View content) {
        this.content = content;
        // This is the view's own LayoutParams object, so changing its height and calling
        // requestLayout resizes the view.
        this.params = content.getLayoutParams();
        content.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    /** Follows the activity's content view; null when the activity or its content is not there yet. */
    public static LayoutHeightAdjuster attach(Activity activity) {
        if (activity == null) {
            return null;
        }
        FrameLayout frame = activity.findViewById(android.R.id.content);
        if (frame == null || frame.getChildCount() == 0) {
            return null;
        }
        return new LayoutHeightAdjuster(frame.getChildAt(0));
    }

    private void onLayout() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        int height = visible.bottom;
        // A zero bottom gives no usable measure, and an unchanged one needs no new layout.
        if (height <= 0 || height == usedHeight) {
            return;
        }
        // With a root height of 2000, a visible bottom of 1200 leaves 800, more than 500, so the
        // height becomes 1200; a bottom of 1900 leaves 100, so the height is match_parent.
        int full = content.getRootView().getHeight();
        // A keyboard takes more than a quarter of the screen; anything less (bars) keeps the full height.
        params.height = full - height > full / 4 ? height : ViewGroup.LayoutParams.MATCH_PARENT;
        content.requestLayout();
        usedHeight = height;
    }

    public void release() {
        content.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }
}
