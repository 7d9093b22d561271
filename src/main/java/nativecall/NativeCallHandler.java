package nativecall;

import android.app.Activity;

import java.lang.ref.WeakReference;

import gamehost.GameHostListener;

/**
 * The game page's calls in the "QFQ2019" namespace that the dispatcher does not answer itself: JsCallDispatcher calls
 * its JsExport methods by name; they act on the hosting screen through the host listener.
 */
public class NativeCallHandler {

    private final WeakReference<Activity> activityRef;
    private final GameHostListener host;

    public NativeCallHandler(Activity activity, GameHostListener host) {
        this.activityRef = new WeakReference<>(activity);
        this.host = host;
    }
}
