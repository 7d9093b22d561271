/*
 * On a successful SDK start, registers SplashManager's lifecycle observer on the application. A
 * failed start or an error leaves the observer unregistered, so the return splash never appears in
 * that case.
 */
package splash;

import android.app.Application;

import app.base.activity.SplashManager;
import app.settings.ResultListener;

/**
 * Waits for the SDK start (SdkManager) and, once it has succeeded, lets SplashManager show a splash when the app comes
 * back from a long time in the background.
 */
public class SplashInitCallback implements ResultListener {

    private final SplashManager manager;
    private final Application application;

    public SplashInitCallback(SplashManager manager, Application application) {
        this.manager = manager;
        this.application = application;
    }

    @Override
    public void onComplete(boolean success) {
        if (success) {
            manager.registerLifecycleObserver(application, true);
        }
    }

    @Override
    public void onError(String reason) {
    }
}
