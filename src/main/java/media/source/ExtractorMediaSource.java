/*
 * Media source for one stream read through extractors. prepareSource at once publishes a
 * one-period timeline with no known duration; createPeriod builds the ExtractorMediaPeriod for
 * that period and makes this source its refresh listener, and onSourceInfoRefreshed passes updated
 * timelines on to the player's listener. releasePeriod stops the period's loader and releases its
 * extractor; releaseSource drops the listener, so refreshes must arrive between prepare and
 * release.
 */
package media.source;

import android.net.Uri;
import android.os.Handler;

import com.vivo.google.android.exoplayer3.v5;

import java.io.IOException;

import media.core.Allocator;
import media.core.Assertions;
import media.core.ExtractorMediaPeriod;
import media.core.MediaPeriod;
import media.core.Player;
import media.core.ReleaseTask;
import media.core.SinglePeriodTimeline;
import media.core.Timeline;
import media.extractor.ExtractorsFactory;
import media.upstream.DataSource;

public final class ExtractorMediaSource implements MediaSource, MediaSource.SourceInfoRefreshListener {

    public static final int DEFAULT_MIN_LOADABLE_RETRY_COUNT = 3;
    public static final int MAX_RETRY_COUNT = 6;
    /**
     * Passed as continueLoadingCheckIntervalBytes by the two shorter constructors.
     */
    public static final int NO_OVERRIDE = -1;

    public final Uri uri;
    public final DataSource.Factory dataSourceFactory;
    public final ExtractorsFactory extractorsFactory;
    public final int continueLoadingCheckIntervalBytes;
    public final Handler eventHandler;
    public final ErrorListener eventListener;
    public final String customCacheKey;
    /**
     * Scratch window reused by onSourceInfoRefreshed to read window 0's duration.
     */
    public final Timeline.Window window;

    public SourceInfoRefreshListener sourceInfoListener;
    public Timeline timeline;
    /**
     * True once a timeline with a known duration has been passed on; from then on, timelines
     * without one are dropped.
     */
    public boolean hasDuration;

    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFc, ExtractorsFactory extractorsFc,Handler handler, ErrorListener listener) {
        this(uri, dataSourceFc, extractorsFc, NO_OVERRIDE, handler, listener, null);
    }

    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFc, ExtractorsFactory extractorsFc, int continueLoadingCheckIntervalBytes, Handler handler, ErrorListener listener, String customCacheKey) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFc;
        this.extractorsFactory = extractorsFc;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
        this.eventHandler = handler;
        this.eventListener = listener;
        this.customCacheKey = customCacheKey;
        this.window = new Timeline.Window();
    }

    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFc, ExtractorsFactory extractorsFc, Handler handler, ErrorListener listener, String customCacheKey) {
        this(uri, dataSourceFc, extractorsFc, NO_OVERRIDE, handler, listener, customCacheKey);
    }

    @Override
    public void prepareSource(Player player, boolean isTopLevelSource, SourceInfoRefreshListener listener) {
        this.sourceInfoListener = listener;
        // Placeholder duration is Long.MIN_VALUE + 1, the value onSourceInfoRefreshed treats as
        // unknown; the listener receives it synchronously with a null manifest.
        this.timeline = new SinglePeriodTimeline(-9223372036854775807L, false);
        listener.onSourceInfoRefreshed(this.timeline, null);
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() {}

    @Override
    public MediaPeriod createPeriod(int index, Allocator allocator, long positionUs) {
        // One period only: any index other than 0 fails the check.
        Assertions.checkArgument(index == 0);
        // Each period gets its own new data source and extractors, and reports timeline changes
        // back to this source.
        return new ExtractorMediaPeriod(this.uri, this.dataSourceFactory.createDataSource(),this.extractorsFactory.createExtractors(),this.continueLoadingCheckIntervalBytes, this.eventHandler, this.eventListener,this, allocator, this.customCacheKey);
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        ExtractorMediaPeriod extractorMediaPeriod = (ExtractorMediaPeriod) mediaPeriod;
        ExtractorMediaPeriod.ExtractorHolder extractorHolder = extractorMediaPeriod.extractorHolder;
        v5 loader = extractorMediaPeriod.loader;
        ReleaseTask releaseTask = new ReleaseTask(extractorMediaPeriod, extractorHolder);
        // cancel the running load, then release the extractor on the loader's thread
        v5.uf5c currentTask = loader.ཛྷ;
        // A load in progress is cancelled first so the extractor is idle when the release task
        // runs.
        if (currentTask != null) {
            currentTask.ཛྷ(true);
        }
        // Queued before shutdown is requested, so the release is among the work the executor still
        // takes.
        loader.ഥ.execute(releaseTask);
        loader.ഥ.shutdown();
        // A null token removes every pending callback and message, so nothing queued reaches the
        // released period.
        extractorMediaPeriod.handler.removeCallbacksAndMessages(null);
        extractorMediaPeriod.released = true;
    }

    @Override
    public void releaseSource() {
        this.sourceInfoListener = null;
    }

    @Override
    public void onSourceInfoRefreshed(Timeline timeline, Object manifest) {
        // True when window 0 has a known duration. Example: an unknown-duration timeline is passed
        // on while hasDuration is false; a 5,000,000 us one is passed on and sets it; a later
        // unknown one is ignored.
        boolean isDynamic = timeline.getWindow(0, this.window).getDurationUs() != -9223372036854775807L;
        if (!this.hasDuration || isDynamic) {
            this.timeline = timeline;
            this.hasDuration = isDynamic;
            this.sourceInfoListener.onSourceInfoRefreshed(timeline, null);
        }
    }

    /**
     * Receives load IOExceptions; given, with eventHandler, to every period this source creates.
     */
    public interface ErrorListener {
        void onLoadError(IOException error);
    }
}
