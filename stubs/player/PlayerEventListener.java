// Stand-in for the vivo ad SDK's player listener (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package player;

public interface PlayerEventListener {
    void onVideoSizeChanged(int width, int height);

    void onPrepared();

    void onPreparing();

    void onBufferingStart();

    void onBufferingEnd();

    void onStart();

    void onPause();

    void onResume();

    void onStop();

    void onRelease();

    void onCompletion();

    void onError(int what, int extra);
}
