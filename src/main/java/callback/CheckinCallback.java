/*
 * Forwards the close ad's outcome to the given ResultHandler, passing the placement id as the
 * response text.
 */
package callback;

import ads.AdEvents;

/**
 * The close ad of the check-in result: its outcome goes to the screen's result handler.
 */
public class CheckinCallback implements AdEvents.AdCloseListener {

    /** Takes the outcome of the close ad. */
    public interface ResultHandler {
        void onAdResult(boolean success, String response);
    }

    /**
     * Fixed at construction; every onResponse goes to this same handler.
     */
    private final ResultHandler handler;

    public CheckinCallback(ResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onResponse(boolean success, String placementId) {
        handler.onAdResult(success, placementId);
    }
}
