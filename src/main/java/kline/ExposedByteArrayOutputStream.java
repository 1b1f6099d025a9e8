/*
 * Exposes the internal buffer without the copy that toByteArray makes; only its first size() bytes
 * hold written data.
 */
package kline;

import java.io.ByteArrayOutputStream;

import org.jetbrains.annotations.NotNull;

public final class ExposedByteArrayOutputStream extends ByteArrayOutputStream {
    @NotNull
    public final byte[] getBuf() {
        return this.buf;
    }

    public ExposedByteArrayOutputStream(int size) {
        super(size);
    }
}
