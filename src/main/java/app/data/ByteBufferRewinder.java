/*
 * Lets Glide reread a ByteBuffer from its start. The factory wraps each buffer it receives in a
 * rewinder, and rewindAndGet moves that same buffer back to position 0 before returning it.
 */
package app.data;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.data.DataRewinder;

public class ByteBufferRewinder implements DataRewinder<ByteBuffer> {

    private final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * The cast to Buffer binds the call to Buffer.position. This avoids the ByteBuffer override
     * added in Java 9 when the code is built with a newer JDK and run on an older runtime.
     */
    @Override
    @NonNull
    public ByteBuffer rewindAndGet() {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public void cleanup() {
        // Nothing to do.
    }

    public static class ByteBufferRewinderFactory implements DataRewinder.Factory<ByteBuffer> {

        @NonNull
        @Override
        public DataRewinder<ByteBuffer> build(ByteBuffer arg) {
            return new ByteBufferRewinder(arg);
        }

        @NonNull
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }
}
