// Stand-in for the ExoPlayer core inside the vivo ad SDK's player fork (not served; a player engine is not rebuilt): the members
// media.source calls, keeping what it hands over and playing nothing.
package media.core;

public final class Assertions {

    private Assertions() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
