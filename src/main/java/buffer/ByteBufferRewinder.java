/*
 * Lets Glide reread one ByteBuffer. The factory wraps each buffer in a rewinder, and every
 * rewindAndGet sets the position back to 0 and returns that same buffer, not a copy, with its
 * limit unchanged.
 */
package buffer;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferRewinder implements DataRewinder {
    public final ByteBuffer buffer;

    public static final class ByteBufferRewinderFactory implements DataRewinder.Factory {
        @Override
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        /**
         * The argument must be a ByteBuffer; any other object throws ClassCastException.
         */
        @Override
        public final DataRewinder build(Object obj) {
            return new ByteBufferRewinder((ByteBuffer) obj);
        }
    }

    public ByteBufferRewinder(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override
    public final Object rewindAndGet() throws IOException {
        ByteBuffer byteBuffer = this.buffer;
        ((Buffer) byteBuffer).position(0);
        return byteBuffer;
    }

    @Override
    public final void cleanup() {
    }
}
