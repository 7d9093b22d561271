/*
 * Runnable that passes a splash load failure to the caller's listener with error code 2100, the
 * given message and the adapter's placement id once a view's message queue runs it.
 */
package ad.cache;

public class FailureNotifier implements Runnable {
    public final SplashLoadListener loadListener;
    public final String message;

    public FailureNotifier(SplashLoadListener loadListener, String message) {
        this.loadListener = loadListener;
        this.message = message;
    }

    @Override
    public void run() {
        loadListener.listener.onError(2100, message, loadListener.adapter.getPlacementId());
        trace(0.31819528f, "apioc", 0.7517929f, -7698269413676973583L);
    }

    /**
     * Returns a constant whatever its arguments; run ignores the result.
     */
    public static long trace(float p1, String p2, float p3, long l) {
        return 853809875965847187L;
    }
}
