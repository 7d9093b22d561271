// Stand-in for the vivo ad SDK's media callback (what the video view tells its player page) (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package media;

public interface MediaCallback {
    void onVideoPrepared();

    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoComplete();

    void onPlayEnd(int what, int extra, String msg);

    void onProgress(long time, long currentPosition);

    void onBufferingUpdate(int percent);

    default void onNetworkChanged(int networkType) {
    }
}
