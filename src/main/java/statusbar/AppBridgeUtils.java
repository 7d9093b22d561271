/*
 * Applies the status-bar style for a window that reports no cutout and passes the resulting
 * measurements to a StyleCallback. Every apply method first sets the translucent flag through
 * StatusBarUtils. The portrait, landscape and plain ones then hand the window to notifyStyle,
 * which reads the bar height and calls hasCutoutOf and cutoutHeight. A subclass that overrides
 * those two therefore changes both the placeholder choice and the reported style.
 */
package statusbar;

import android.app.Activity;
import android.view.Window;

import app.immersive.StatusBarManager;
import app.ui.system.StatusBarUtils;
import barstyle.StatusBarImpl;
import style.StyleCallback;
import style.WindowStyle;

/**
 * The status-bar style of a device without a screen cutout (every device below API 26, and makers not told apart).
 * The cutout ways extend it and measure the cutout.
 */
public class AppBridgeUtils implements StatusBarImpl {

    @Override
    public boolean hasCutoutOf(Window window) {
        return false;
    }

    @Override
    public int cutoutHeight(Window window) {
        return 0;
    }

    @Override
    public void applyStyle(Activity activity, StyleCallback callback) {
        StatusBarUtils.setTranslucentStatusBar(activity.getWindow(), true);
        notifyStyle(activity.getWindow(), callback);
    }

    @Override
    public void applyPortraitStyle(Activity activity, StyleCallback callback) {
        StatusBarUtils.setTranslucentStatusBar(activity.getWindow(), true);
        // False here, so portrait adds no placeholder unless a subclass reports a cutout.
        if (hasCutoutOf(activity.getWindow())) {
            StatusBarUtils.addStatusBarPlaceholder(activity.getWindow());
        }
        notifyStyle(activity.getWindow(), callback);
    }

    @Override
    public void applyLandscapeStyle(Activity activity, StyleCallback callback) {
        StatusBarUtils.setTranslucentStatusBar(activity.getWindow(), true);
        // Landscape hides any placeholder that an earlier portrait pass added.
        StatusBarUtils.hideStatusBarPlaceholder(activity.getWindow());
        notifyStyle(activity.getWindow(), callback);
    }

    @Override
    public void applyFullscreen(Activity activity) {
        // Clears translucency and tells no callback.
        StatusBarUtils.setTranslucentStatusBar(activity.getWindow(), false);
    }

    @Override
    public void applyStyleWithCallback(Activity activity, StyleCallback callback) {
        StatusBarUtils.makeStatusBarTransparent(activity.getWindow(), callback);
    }

    private void notifyStyle(Window window, StyleCallback callback) {
        // A null callback skips all the measurements.
        if (callback == null) {
            return;
        }
        WindowStyle style = new WindowStyle();
        style.setStatusBarHeight(StatusBarManager.getInstance().getStatusBarHeight(window));
        // In this class the style always reports no cutout and a cutout height of 0.
        style.setHasCutout(hasCutoutOf(window));
        style.setCutoutHeight(cutoutHeight(window));
        callback.apply(style);
    }
}
