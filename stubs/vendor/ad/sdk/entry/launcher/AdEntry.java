// Stand-in for the entry launcher of a vendor ad SDK (vendor.ad.sdk.entry.launcher.AdEntry), an ad service that is not
// rebuilt. The main screen launches it once the risk check has answered 1; the real SDK would then start its own ad
// entry on that screen. Here launch only remembers the screen it was launched on.
package vendor.ad.sdk.entry.launcher;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class AdEntry {

    private static WeakReference<Activity> launchedOn;

    private AdEntry() {
    }

    public static void launch(Activity activity) {
        launchedOn = new WeakReference<>(activity);
    }
}
