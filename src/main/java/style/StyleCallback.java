/*
 * A single-method listener that receives the filled-in WindowStyle.
 */
package style;

/**
 * Hears the window's status-bar and cutout measures once its bar style is applied.
 */
public interface StyleCallback {

    void apply(WindowStyle style);
}
