// Stand-in for the vivo ad SDK's async executor (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AsyncExecutor {

    private static final AsyncExecutor INSTANCE = new AsyncExecutor();

    private final ExecutorService executor = Executors.newCachedThreadPool();

    private AsyncExecutor() {
    }

    public static AsyncExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
