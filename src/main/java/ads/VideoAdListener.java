/*
 * Callbacks that AdProvider.loadRewardVideo uses to report the show, completion and error of a
 * reward video.
 */
package ads;

public interface VideoAdListener {

    void onVideoComplete();
    void onVideoError();
    void onVideoShow();
}
