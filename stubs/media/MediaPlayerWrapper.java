// Stand-in for the vivo ad SDK's player wrapper (both player types play on the platform's android.media.MediaPlayer) (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package media;

import android.content.Context;
import android.view.Surface;

import java.io.IOException;

import player.PlayerEventListener;
import player.PlayerTypes;

public class MediaPlayerWrapper {
    private final android.media.MediaPlayer player = new android.media.MediaPlayer();
    private PlayerEventListener listener;
    private boolean prepared;

    public MediaPlayerWrapper(Context context, PlayerTypes.PlayerType type) {
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (listener != null) {
                listener.onPrepared();
            }
        });
        player.setOnVideoSizeChangedListener((mp, width, height) -> {
            if (listener != null) {
                listener.onVideoSizeChanged(width, height);
            }
        });
        player.setOnCompletionListener(mp -> {
            if (listener != null) {
                listener.onCompletion();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (listener != null) {
                listener.onError(what, extra);
            }
            return true;
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (listener != null && what == android.media.MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                listener.onBufferingStart();
            } else if (listener != null && what == android.media.MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                listener.onBufferingEnd();
            }
            return false;
        });
    }

    public void setPlayerEventListener(PlayerEventListener listener) {
        this.listener = listener;
    }

    /** A path that cannot be read is reported to the listener as an I/O error. */
    public void setDataSource(String path) {
        try {
            player.setDataSource(path);
        } catch (IOException | RuntimeException e) {
            if (listener != null) {
                listener.onError(android.media.MediaPlayer.MEDIA_ERROR_UNKNOWN, android.media.MediaPlayer.MEDIA_ERROR_IO);
            }
        }
    }

    public void prepare() {
        if (listener != null) {
            listener.onPreparing();
        }
        player.prepareAsync();
    }

    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    public void setVolume(float volume) {
        player.setVolume(volume, volume);
    }

    public void seekTo(long positionMs) {
        if (prepared) {
            player.seekTo((int) positionMs);
        }
    }

    public void resume() {
        player.start();
        if (listener != null) {
            listener.onResume();
        }
    }

    public void pause() {
        if (prepared && player.isPlaying()) {
            player.pause();
        }
        if (listener != null) {
            listener.onPause();
        }
    }

    public void release() {
        prepared = false;
        player.release();
        if (listener != null) {
            listener.onRelease();
        }
    }

    public long getCurrentPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return prepared ? player.getDuration() : 0;
    }
}
