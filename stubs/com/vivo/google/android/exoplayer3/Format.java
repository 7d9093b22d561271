// Stand-in for the media format of the vivo ad SDK's player fork (not served; a player engine is not rebuilt): the type
// app.player.AudioEventListener hands on; nothing reads it.
package com.vivo.google.android.exoplayer3;

public final class Format {
}
