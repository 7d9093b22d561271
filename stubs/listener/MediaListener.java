// Stand-in for the vivo ad SDK's media listener (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package listener;

public interface MediaListener {
}
