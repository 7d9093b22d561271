// Stand-in for the vivo ad SDK's banner click listener (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package listener;

public interface FileUtils {
    void onAdClick(int downX, int downY, int upX, int upY);

    void onButtonClick(int downX, int downY, int upX, int upY);

    void onFeedback();

    void onClose();
}
