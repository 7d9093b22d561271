// Stand-in for the vivo ad SDK's player types (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package player;

public final class PlayerTypes {

    private PlayerTypes() {
    }

    public enum PlayerType {
        ANDROID, EXO
    }
}
