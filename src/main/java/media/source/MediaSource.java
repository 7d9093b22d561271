/*
 * Contract a player uses to prepare a source, receive timeline updates through
 * SourceInfoRefreshListener, create and release periods by index, and finally release the source.
 */
package media.source;

import media.core.Allocator;
import media.core.MediaPeriod;
import media.core.Player;
import media.core.Timeline;

public interface MediaSource {

    void prepareSource(Player player, boolean isTopLevelSource, SourceInfoRefreshListener listener);

    void maybeThrowSourceInfoRefreshError();

    MediaPeriod createPeriod(int index, Allocator allocator, long positionUs);

    void releasePeriod(MediaPeriod mediaPeriod);

    void releaseSource();

    interface SourceInfoRefreshListener {
        void onSourceInfoRefreshed(Timeline timeline, Object manifest);
    }
}
