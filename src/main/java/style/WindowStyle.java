/*
 * A mutable holder of three window measures, which stay 0, 0 and false until their setters are
 * called.
 */
package style;

/**
 * A window's status-bar height, cutout height and whether it has a cutout, in pixels.
 */
public class WindowStyle {

    private int statusBarHeight;
    private int cutoutHeight;
    private boolean hasCutout;

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    public void setCutoutHeight(int cutoutHeight) {
        this.cutoutHeight = cutoutHeight;
    }

    public void setHasCutout(boolean hasCutout) {
        this.hasCutout = hasCutout;
    }
}
