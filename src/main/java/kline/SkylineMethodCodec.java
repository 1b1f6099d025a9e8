/*
 * Encodes method calls in a compact little-endian binary form: one length byte and the UTF-8
 * method name, then optionally a type byte followed by one candle (0) or a counted candle list
 * (1). encodeMethodCall builds the bytes with the CandleCodec writers, and decodeMethodCall reads
 * them back with the CandleCodec readers at matching offsets. The envelope methods return Unit or
 * empty buffers, so only method calls carry data.
 */
package kline;

import app.bridge.BuilderUtils;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodCodec;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SkylineMethodCodec implements MethodCodec {
    public static final Charset CHARSET = Charset.forName("UTF8");

    @Override
    @Nullable
    public final Object decodeEnvelope(@NotNull ByteBuffer byteBuffer) {
        return Unit.INSTANCE;
    }

    /**
     * Always reads from index 0 whatever the incoming position, which also covers buffers from
     * encodeMethodCall whose position was left at their end.
     */
    @Override
    @NotNull
    public final MethodCall decodeMethodCall(@NotNull ByteBuffer byteBuffer) {
        ((Buffer) byteBuffer).position(0);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // The length byte is masked to the range 0 to 255 and must equal the byte count of the
        // UTF-8 name.
        int nameLength = byteBuffer.get() & 255;
        byte[] nameBytes = new byte[nameLength];
        byteBuffer.get(nameBytes);
        String method = new String(nameBytes, Charset.forName("UTF-8"));
        Object arguments = null;
        Object decoded = null;
        try {
            // If nothing follows the name, this read underflows and arguments stay null. A type
            // other than 0 or 1 also gives null arguments.
            byte type = byteBuffer.get();
            if (type == 0) {
                // The type byte sits at nameLength + 1, and the readers skip the byte at their offset.
                // Example: for name "abc", the length is at 0, the name at 1..3, the type at 4 and
                // the first field at 5.
                decoded = CandleCodec.readCandle(byteBuffer, nameLength + 1);
            } else if (type == 1) {
                decoded = CandleCodec.readCandles(byteBuffer, nameLength + 1);
            }
            arguments = decoded;
        } catch (BufferUnderflowException unused) {
        }
        return new MethodCall(method, arguments);
    }

    @Override
    @NotNull
    public final ByteBuffer encodeErrorEnvelope(@NotNull String errorCode, @Nullable String errorMessage, @Nullable Object errorDetails) {
        return ByteBuffer.allocate(0);
    }

    @Override
    @NotNull
    public final ByteBuffer encodeErrorEnvelopeWithStacktrace(@NotNull String errorCode, @Nullable String errorMessage, @Nullable Object errorDetails, @Nullable String errorStacktrace) {
        return ByteBuffer.allocate(0);
    }

    @Override
    @NotNull
    public final ByteBuffer encodeMethodCall(@NotNull MethodCall methodCall) {
        try {
            byte[] bytes = methodCall.method.getBytes(CHARSET);
            int nameLength = bytes.length;
            // capacity is only the starting size, since ByteArrayOutputStream grows as needed. For
            // one candle it is the name length + 98: one length byte, one type byte and 96 record
            // bytes.
            int capacity = bytes.length + 1;
            Object arguments = methodCall.arguments;
            if (arguments instanceof Candle) {
                capacity = bytes.length + 98;
            } else if (arguments instanceof List) {
                List list = (List) arguments;
                capacity = BuilderUtils.computeSize(list.size(), list.isEmpty() ? 0 : 96, 3, capacity);
            }
            ExposedByteArrayOutputStream exposedByteArrayOutputStream = new ExposedByteArrayOutputStream(capacity);
            // The cast keeps only the low 8 bits, so a name must encode to at most 255 bytes to
            // decode correctly. A 300-byte name would be recorded as 44.
            exposedByteArrayOutputStream.write((byte) nameLength);
            exposedByteArrayOutputStream.write(bytes);
            if (arguments instanceof Candle) {
                Candle candle = (Candle) arguments;
                CandleCodec.writeNumber(exposedByteArrayOutputStream, (byte) 0);
                CandleCodec.writeCandle(exposedByteArrayOutputStream, candle);
            } else if (arguments instanceof List) {
                CandleCodec.writeNumber(exposedByteArrayOutputStream, (byte) 1);
                List candles = (List) arguments;
                // The count is written low byte then high byte, matching readCandles. Each element
                // is cast to Candle, so any other element type throws ClassCastException.
                exposedByteArrayOutputStream.write((byte) candles.size());
                exposedByteArrayOutputStream.write((byte) (candles.size() >>> 8));
                Iterator it = candles.iterator();
                while (it.hasNext()) {
                    CandleCodec.writeCandle(exposedByteArrayOutputStream, (Candle) it.next());
                }
            }
            // Copies only size() bytes because the exposed array may be longer. The buffer is
            // returned without flip, so its position ends at its capacity.
            ByteBuffer allocateDirect = ByteBuffer.allocateDirect(exposedByteArrayOutputStream.size());
            allocateDirect.order(ByteOrder.LITTLE_ENDIAN);
            allocateDirect.put(exposedByteArrayOutputStream.getBuf(), 0, exposedByteArrayOutputStream.size());
            return allocateDirect;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    @NotNull
    public final ByteBuffer encodeSuccessEnvelope(@Nullable Object result) {
        return ByteBuffer.allocate(0);
    }

    /**
     * The unchecked cast lets any Throwable, checked or not, leave unwrapped. The method never
     * returns, and throw rethrow(th) exists only to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
