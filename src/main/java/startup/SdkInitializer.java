/*
 * Starts ProcessLifecycleOwner by hand, by calling its initializer's attachInfo with the given
 * context.
 */
package startup;

import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

/**
 * Starts the process lifecycle (androidx ProcessLifecycleOwner: the app's foreground and background) early in the
 * process. The library keeps that start to its own initializer, so that initializer is attached here as its provider
 * would be.
 */
public final class SdkInitializer {

    private SdkInitializer() {
    }

    public static void initialize(Context context) {
        // attachInfo runs the initializer's onCreate, which starts the tracking; no ProviderInfo
        // is needed for that.
        new ProcessLifecycleOwnerInitializer().attachInfo(context, null);
    }
}
