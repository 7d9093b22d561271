// Stand-in for the ExoPlayer core inside the vivo ad SDK's player fork (not served; a player engine is not rebuilt): the members
// media.source calls, keeping what it hands over and playing nothing.
package media.core;

/** Releases a period's extractor on the loader's thread. */
public final class ReleaseTask implements Runnable {

    private final ExtractorMediaPeriod period;
    private final ExtractorMediaPeriod.ExtractorHolder extractorHolder;

    public ReleaseTask(ExtractorMediaPeriod period, ExtractorMediaPeriod.ExtractorHolder extractorHolder) {
        this.period = period;
        this.extractorHolder = extractorHolder;
    }

    @Override
    public void run() {
        extractorHolder.release();
    }
}
