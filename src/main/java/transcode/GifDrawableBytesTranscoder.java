/*
 * Extracts the GIF's encoded bytes from its ByteBuffer and returns them as a byte array resource.
 * It reuses the backing array when that array holds exactly the content, and copies otherwise.
 */
package transcode;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.ByteBufferUtil;

import buffer.ByteArrayResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.Options;

public final class GifDrawableBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {
    @Override // transcode.ResourceTranscoder
    public final Resource<byte[]> transcode(Resource<GifDrawable> toTranscode, Options options) {
        ByteBuffer byteBuffer = toTranscode.get().getBuffer();
        boolean safeArray = !byteBuffer.isReadOnly() && byteBuffer.hasArray();
        byte[] bytes;
        // On this path the result shares storage with the GIF's buffer instead of holding a copy.
        if (safeArray && byteBuffer.arrayOffset() == 0 && byteBuffer.limit() == byteBuffer.array().length) {
            // The backing array holds exactly the buffer's content
            bytes = byteBuffer.array();
        } else {
            // Copying through a read-only duplicate from position 0 to limit leaves the original
            // buffer's position untouched; for a 1000-byte array with limit 600, this copies 600
            // bytes.
            ByteBuffer readOnlyBuffer = byteBuffer.asReadOnlyBuffer();
            bytes = new byte[readOnlyBuffer.limit()];
            ((Buffer) readOnlyBuffer).position(0);
            readOnlyBuffer.get(bytes);
        }
        return new ByteArrayResource(bytes);
    }
}
