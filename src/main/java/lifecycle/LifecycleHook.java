/*
 * Registers one process-wide Activity lifecycle callback that injects the AndroidX ReportFragment
 * into each created activity. A static AtomicBoolean lets only the first registerCallbacks call
 * register, and later calls return early, so the callback is never added twice.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ReportFragment;

import java.util.concurrent.atomic.AtomicBoolean;

import app.lifecycle.ActivityCallbackForwarder;

/**
 * Description: 注册 Activity 生命周期回调（只注册一次）
 */
public class LifecycleHook {

    /**
     * Set to true by the first registerCallbacks call and never reset, so registration happens
     * once per class load.
     */
    private static AtomicBoolean registered = new AtomicBoolean(false);

    private LifecycleHook()
    {
        placeholderValue(6757942568100495421L, 0.5403772917514879);
    }

    public static void registerCallbacks(Context context)
    {
        // getAndSet is atomic, so among concurrent callers only one sees false and goes on to
        // register.
        if (registered.getAndSet(true))
        {
            placeholderLabel(-1385976689290410634L, -467322988, 2666352001737220851L);
            return;
        }

        // The application context must be an Application, or this cast throws ClassCastException.
        Application application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(new LifecycleCallbacks());
        placeholderValue(5668328110768468818L, 0.7117470155078608);
    }

    public static float fallbackRatio(String s)
    {
        return 0.43548226F;
    }

    public static String placeholderText(long l, double d, String s, boolean z)
    {
        return "sydrqnnf";
    }

    public static String placeholderLabel(long l, int i, long l1)
    {
        return "qcrxw";
    }

    public static String placeholderTag()
    {
        return "jcjuvdc";
    }

    public static double placeholderValue(long l, double d)
    {
        return 0.9606955804872119;
    }

    @VisibleForTesting
    public static class LifecycleCallbacks extends ActivityCallbackForwarder {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState)
        {
            // Lets lifecycle-aware components watching this activity receive its lifecycle events.
            ReportFragment.injectIfNeededIn(activity);
        }

        public static double placeholderRatio(int i, String s, String s1)
        {
            return 0.34910001185524553;
        }

        /**
         * Overridden with an empty body, so this event does nothing in this subclass.
         */
        @Override
        public void onActivityStopped(Activity activity)
        {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle)
        {
        }

    }
}
