// Stand-in for the ExoPlayer core inside the vivo ad SDK's player fork (not served; a player engine is not rebuilt): the members
// media.source calls, keeping what it hands over and playing nothing.
package media.core;

/** The windows and periods of a media source. */
public abstract class Timeline {

    public abstract Window getWindow(int windowIndex, Window window);

    /** One window of the timeline; its duration is C.TIME_UNSET (Long.MIN_VALUE + 1) while unknown. */
    public static final class Window {
        long durationUs = Long.MIN_VALUE + 1;

        public long getDurationUs() {
            return durationUs;
        }
    }
}
