/*
 * Shows a full-width text bar at the top of the activity's content and later removes it by itself.
 * show attaches a new instance to android.R.id.content. The view then watches its window's focus:
 * it records a loss, and on the next focus gain it takes itself out of its parent. The loss must
 * come first, so a note added while the window keeps focus stays until focus leaves and returns.
 */
package pub.core.egret.view.permission_tip;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import pub.core.egret.R;

/**
 * The note on why the game asks for the location, shown along the top of the screen while the system asks for the
 * permission; it goes away when the screen has its focus back (the system's question answered).
 */
public class LocationPermissionTipView extends TextView {

    /**
     * Only a focus gain that follows a loss removes the note. A gain seen before the system's
     * question has taken focus leaves the note in place.
     */
    private boolean focusLost;

    public LocationPermissionTipView(Activity activity) {
        super(activity);
        setText(R.string.location_permission_tip);
        setTextColor(Color.WHITE);
        setBackgroundColor(0xCC000000);
        // Turns 16 dp into pixels; at density 2.0 this gives 32 px on each side.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
    }

    /** Shows the note over the activity's content; nothing when the activity is closing. */
    public static void show(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Null when the activity has no content view yet; the note is then not shown at all.
        if (content == null) {
            return;
        }
        // The view fills the width, is only as tall as its text and keeps to the top of the
        // content FrameLayout.
        content.addView(new LocationPermissionTipView(activity), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // A loss means the system's question took focus. The next gain removes the view from
        // whatever ViewGroup holds it at that moment.
        if (!hasWindowFocus) {
            focusLost = true;
        } else if (focusLost && getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
