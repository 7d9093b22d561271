/*
 * Answers cutout presence and height from NotchHelper, using the window's context. Subclasses that
 * add nothing inherit both answers unchanged.
 */
package statusbar;

import android.view.Window;

import notch.NotchHelper;

/**
 * The cutout as the device maker's own notch query tells it (NotchHelper), with the platform's cutout as the fallback.
 */
public class CutoutStatusBar extends AppBridgeUtils {

    @Override
    public boolean hasCutoutOf(Window window) {
        return NotchHelper.getInstance().hasNotch(window.getContext());
    }

    @Override
    public int cutoutHeight(Window window) {
        return NotchHelper.getInstance().getNotchHeight(window.getContext());
    }
}
