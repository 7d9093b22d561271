/*
 * Runs a single check per splash code before a splash is shown.
 */
package splash;

/**
 * Decides whether a splash may be shown for a splash code; a refusal finishes the waiting callbacks with code 3.
 */
public interface SplashIntercept {

    boolean isAllowed(String code);
}
