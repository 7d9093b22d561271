/*
 * Byte-array helper whose copy returns a fresh array, independent of the caller's.
 */
package util;

/** Byte-array helpers: app.data.ByteArrayResource keeps its own copy of the bytes it is given. */
public final class ByteArrayUtil {

    private ByteArrayUtil() {
    }

    /** A new array with the same bytes. */
    public static byte[] copy(byte[] bytes) {
        // A null array throws NullPointerException here.
        return bytes.clone();
    }
}
