/*
 * Reports splash outcomes. Implementers must provide onShow and onFinish, while onSkip and
 * onFailed do nothing unless overridden.
 */
package splash;

/**
 * What SplashManager tells the screens waiting on a splash: onShow when the splash ad could not be loaded (its code and
 * the two error texts), onFinish once the splash is over (0 shown, 1 ad timeout, 2 error or no banner, 3 rejected by the
 * intercept, 4 local timeout). The ad listeners of an after-splash ad hand their end on through onSkip / onFailed.
 */
public interface SplashCallback {

    void onShow(String code, String message, String errorMessage);

    void onFinish(int code);

    /**
     * The empty default means implementers that ignore after-splash ads need not override it.
     */
    default void onSkip(boolean skipped) {
    }

    default void onFailed(boolean failed, String code) {
    }
}
