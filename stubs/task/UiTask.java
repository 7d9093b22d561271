// Stand-in for the vivo ad SDK's safe task: a task whose failure is logged, not thrown (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package task;

import android.util.Log;

public abstract class UiTask implements Runnable {

    @Override
    public final void run() {
        try {
            runTask();
        } catch (Throwable t) {
            Log.e("SafeRunnable", String.valueOf(t.getMessage()));
        }
    }

    public abstract void runTask();
}
