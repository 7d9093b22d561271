// Stand-in for the ExoPlayer core inside the vivo ad SDK's player fork (not served; a player engine is not rebuilt): the members
// media.source calls, keeping what it hands over and playing nothing.
package media.core;

/** A timeline of one window and one period. */
public final class SinglePeriodTimeline extends Timeline {

    private final long durationUs;
    private final boolean isSeekable;

    public SinglePeriodTimeline(long durationUs, boolean isSeekable) {
        this.durationUs = durationUs;
        this.isSeekable = isSeekable;
    }

    @Override
    public Window getWindow(int windowIndex, Window window) {
        if (windowIndex != 0) {
            throw new IndexOutOfBoundsException();
        }
        // Only the duration is set; ExoPlayer also fills isSeekable and the window's other fields.
        window.durationUs = durationUs;
        return window;
    }
}
