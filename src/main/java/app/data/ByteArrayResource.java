/*
 * Wraps a byte array as a Glide Resource. getSize is the stored array's length, and get hands out
 * that same stored array on every call. recycle releases nothing.
 */
package app.data;

import androidx.annotation.NonNull;

import util.ByteArrayUtil;

import com.bumptech.glide.load.engine.Resource;

public class ByteArrayResource implements Resource<byte[]> {

    private final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        this.bytes = ByteArrayUtil.copy(bytes);
    }

    @Override
    public int getSize() {
        return bytes.length;
    }

    @NonNull
    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @NonNull
    @Override
    public byte[] get() {
        return bytes;
    }

    @Override
    public void recycle() {

    }
}
