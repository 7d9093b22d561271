/*
 * The contract for one status-bar strategy: four styling variants, an immersive full-screen mode,
 * and a cutout check with its height for a window.
 */
package barstyle;

import android.app.Activity;
import android.view.Window;

import style.StyleCallback;

/**
 * One way of styling the status bar and measuring the screen cutout, as StatusBarManager picks it by API level and
 * device maker.
 */
public interface StatusBarImpl {

    /** Full screen over the status bar. */
    void applyStyle(Activity activity, StyleCallback callback);

    /** Full screen in portrait: the cutout's strip stays black so no content sits under it. */
    void applyPortraitStyle(Activity activity, StyleCallback callback);

    /** Full screen in landscape: no strip. */
    void applyLandscapeStyle(Activity activity, StyleCallback callback);

    /** Full screen with the status bar showing again when the user pulls it in. */
    void applyFullscreen(Activity activity);

    /** A transparent status bar over the content. */
    void applyStyleWithCallback(Activity activity, StyleCallback callback);

    /**
     * Whether this strategy finds a screen cutout for the window.
     */
    boolean hasCutoutOf(Window window);

    /**
     * The cutout's height as this strategy measures it for the window.
     */
    int cutoutHeight(Window window);
}
