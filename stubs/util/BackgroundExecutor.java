// Stand-in for the vivo ad SDK's background executor (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private BackgroundExecutor() {
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
