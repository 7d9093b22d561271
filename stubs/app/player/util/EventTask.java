// Stand-in for the event task of the vivo ad SDK's player fork (not served; a player engine is not rebuilt): what
// app.player.AudioEventListener posts to its event handler.
package app.player.util;

public interface EventTask extends Runnable {
}
