// Stand-in for the ExoPlayer core inside the vivo ad SDK's player fork (not served; a player engine is not rebuilt): the members
// media.source calls, keeping what it hands over and playing nothing.
package media.core;

/** Hands out the buffers of a media period. */
public interface Allocator {
}
