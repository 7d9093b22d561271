/*
 * Reads the cutout from the decor view's root window insets, on API 28 and later.
 */
package statusbar;

import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;

/**
 * From API 28 on: the cutout as the platform reports it for the attached window.
 */
public class RewardVideoAd2 extends AppBridgeUtils {

    private static DisplayCutout cutoutOf(Window window) {
        // The root insets are null until the decor view is attached, so before that there is no
        // cutout and the height is 0.
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }

    @Override
    public boolean hasCutoutOf(Window window) {
        return cutoutOf(window) != null;
    }

    @Override
    public int cutoutHeight(Window window) {
        DisplayCutout cutout = cutoutOf(window);
        // The safe top inset, in pixels, is the height to keep clear at the top.
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }
}
