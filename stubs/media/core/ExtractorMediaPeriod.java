// Stand-in for the ExoPlayer core inside the vivo ad SDK's player fork (not served; a player engine is not rebuilt): the members
// media.source calls, keeping what it hands over and playing nothing.
package media.core;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.vivo.google.android.exoplayer3.v5;

import media.extractor.Extractor;
import media.source.ExtractorMediaSource;
import media.source.MediaSource;
import media.upstream.DataSource;

/** The period of an ExtractorMediaSource: its stream, its extractors and the loader that would read them. */
public final class ExtractorMediaPeriod implements MediaPeriod {

    public final ExtractorHolder extractorHolder;
    public final v5 loader = new v5();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean released;

    public ExtractorMediaPeriod(Uri uri, DataSource dataSource, Extractor[] extractors, int continueLoadingCheckIntervalBytes,
                                Handler eventHandler, ExtractorMediaSource.ErrorListener eventListener,
                                MediaSource.SourceInfoRefreshListener sourceListener, Allocator allocator,
                                String customCacheKey) {
        // Only the extractors are kept; ExoPlayer's period keeps the other arguments to load the
        // stream and report on it.
        this.extractorHolder = new ExtractorHolder(extractors);
    }

    /** The extractors of the stream, the one in use once it is chosen. */
    public static final class ExtractorHolder {
        final Extractor[] extractors;
        Extractor extractor;

        ExtractorHolder(Extractor[] extractors) {
            this.extractors = extractors;
        }

        public void release() {
            extractor = null;
        }
    }
}
