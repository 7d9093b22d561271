// Stand-in for the vivo ad SDK's media control (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package media;

import listener.MediaListener;

public interface MediaControl {
    void setMediaListener(MediaListener listener);

    void resume();

    void pause();

    void release();
}
