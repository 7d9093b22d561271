// Stand-in for the vivo ad SDK's dialog listener (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package dialog;

public interface DialogActionListener {
    void onClose(int rawX, int rawY, int x, int y);

    void onContinue(int rawX, int rawY, int x, int y);
}
