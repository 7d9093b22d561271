// Stand-in for the decoder counters of the vivo ad SDK's player fork (not served; a player engine is not rebuilt): the
// member app.player.AudioEventListener calls.
package app.player.decoder;

public final class DecoderCounters {

    /** Makes the counters written on the player's thread visible to the thread that reads them next. */
    public synchronized void ensureUpdated() {
    }
}
