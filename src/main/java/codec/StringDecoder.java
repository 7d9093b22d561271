/*
 * Turns a byte array into a String by reading it as UTF-8; the key argument takes no part in the
 * result.
 */
package codec;

import java.nio.charset.StandardCharsets;

/**
 * The helper behind the app's hidden strings ({@code StringDecoder.decode(data, key)}). It decodes nothing: no key is
 * applied, and the data comes back as it stands.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
