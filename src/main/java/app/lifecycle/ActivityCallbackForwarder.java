/*
 * Registered as an Application's lifecycle callbacks, it hands each of the seven events to the
 * delegate set through setDelegate. After forwarding, it calls a static helper and discards the
 * helper's constant result. The delegate is optional: while it is null, events are dropped, and a
 * newly set delegate takes effect from the next event. Android delivers these callbacks on the
 * main thread and the field has no synchronization, so calling setDelegate from that thread avoids
 * racing with delivery.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Forwards every activity lifecycle event to an optional delegate. */
public class ActivityCallbackForwarder implements Application.ActivityLifecycleCallbacks {
    /**
     * Null until setDelegate is called. Every callback checks it before forwarding.
     */
    private Application.ActivityLifecycleCallbacks delegate;

    public ActivityCallbackForwarder() {
        getRatio(4411580222502052700L, "ucxkupy", 0.9740862326549266d, 0.606889f);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // The check runs per event, so a delegate set between two events sees only the later one.
        // Earlier events are not replayed to it.
        if (delegate != null) {
            delegate.onActivityCreated(activity, savedInstanceState);
        }
        getRatio(2502129533628056706L, "ublkqcwymc", 0.2659697276931918d, 0.079137444f);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityStarted(activity);
        }
        getRatio(6773044499442376909L, "alh", 0.6760908085378933d, 0.91497517f);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityResumed(activity);
        }
        getRatio(3857126873884464938L, "ubojfet", 0.6087363307450032d, 0.6997194f);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityPaused(activity);
        }
        getValue(false);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityStopped(activity);
        }
        getToken(-8319408579369825736L, 8743076817836528835L, false, "sjyhe");
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        if (delegate != null) {
            delegate.onActivitySaveInstanceState(activity, outState);
        }
        getToken(-8405199797866162019L, 7471695435749811088L, false, "ryprohwtqq");
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityDestroyed(activity);
        }
        getValue(false);
    }

    /**
     * Replaces any earlier delegate, and passing null stops forwarding. Only one delegate is held,
     * so setting a second one drops the first.
     */
    public void setDelegate(Application.ActivityLifecycleCallbacks callbacks) {
        this.delegate = callbacks;
    }

    /**
     * getRatio, getValue and getToken return constants whatever their arguments, and each callback
     * ignores the result. Forwarding to the delegate is therefore the only effect of an event.
     */
    public static long getRatio(long count, String label, double scale, float threshold) {
        return 6964335686847621469L;
    }

    public static long getValue(boolean flag) {
        return 7811682254810550319L;
    }

    public static long getToken(long step, long count, boolean flag, String label) {
        return 3527379586122199897L;
    }
}
