package app.service;

import android.app.Activity;

/**
 * Playback control keyed by the hosting Activity and a video id.
 */
public interface VideoService extends BaseService {
    void playVideo(Activity activity, String videoId);

    void pauseVideo(Activity activity, String videoId);

    void stopVideo(Activity activity, String videoId);

    void resumeVideo(Activity activity, String videoId);

    void releaseVideo(Activity activity, String videoId);

    void showVideo(Activity activity, String videoId);

    /**
     * Takes a tag and a target id in place of a single video id.
     */
    void cacheMixVideo(Activity activity, String tag, String targetId);

    @Override
    String getName();
}
