/*
 * Build-time constants.
 */
package defaults;

/**
 * Defaults fixed when the app is built.
 */
public final class DefaultValues {

    /**
     * Offline mode (sign-in through WeChat) at start; this build signs in by device.
     */
    public static final boolean defaultTracking = false;

    /**
     * Only static constants live here, so no instance is ever made.
     */
    private DefaultValues() {
    }
}
