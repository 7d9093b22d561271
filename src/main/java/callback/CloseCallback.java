/*
 * Turns the close ad's reward events into a single close of the popup: only onResponse acts,
 * passing its success flag as adShown, while error, show and click events are ignored.
 */
package callback;

import ads.AdEvents;

/**
 * The close ad of a popup (the check-in dialog, the newcomer gift): once it is over, shown or not, the popup closes.
 */
public class CloseCallback implements AdEvents.AdRewardListener {

    /** Closes the popup; adShown tells whether the close ad was shown. */
    public interface Closer {
        void close(boolean adShown);
    }

    private final Closer closer;

    public CloseCallback(Closer closer) {
        this.closer = closer;
    }

    /** A failure is followed by onResponse(false), which closes the popup. */
    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onResponse(boolean success) {
        // A false success flag also closes the popup; only the flag passed to close differs.
        closer.close(success);
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClicked() {
    }
}
