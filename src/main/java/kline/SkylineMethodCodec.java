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

/**
 * Frame layout: 1 length byte, the UTF-8 method name, a type byte (0 = one Candle, 1 = a list of
 * Candles), then the payload. Only method calls carry data.
 */
public final class SkylineMethodCodec implements MethodCodec {
    public static final Charset CHARSET = Charset.forName("UTF8");

    @Override
    @Nullable
    public final Object decodeEnvelope(@NotNull ByteBuffer byteBuffer) {
        // Ignores the input and always returns Unit.
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public final MethodCall decodeMethodCall(@NotNull ByteBuffer byteBuffer) {
        ((Buffer) byteBuffer).position(0);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // The name length is unsigned, 0 to 255. encodeMethodCall writes only the low byte of the
        // length, so longer names do not round-trip.
        int i = byteBuffer.get() & 255;
        byte[] bArr = new byte[i];
        byteBuffer.get(bArr);
        String str = new String(bArr, Charset.forName("UTF-8"));
        Object obj = null;
        // The arguments stay null when the type byte is absent or is neither 0 nor 1.
        Object readCandle = null;
        try {
            byte b = byteBuffer.get();
            if (b == 0) {
                // The type byte sits at i + 1, and the readers skip the byte at their offset.
                // Example: for name "abc", the length is at 0, the name at 1..3, the type at 4 and
                // the first field at 5.
                readCandle = CandleCodec.readCandle(byteBuffer, i + 1);
            } else if (b == 1) {
                readCandle = CandleCodec.readCandles(byteBuffer, i + 1);
            }
            obj = readCandle;
        } catch (BufferUnderflowException unused) {
        }
        return new MethodCall(str, obj);
    }

    @Override
    @NotNull
    public final ByteBuffer encodeErrorEnvelope(@NotNull String str, @Nullable String str2, @Nullable Object obj) {
        // Error and success envelopes always encode as an empty buffer.
        return ByteBuffer.allocate(0);
    }

    @Override
    @NotNull
    public final ByteBuffer encodeErrorEnvelopeWithStacktrace(@NotNull String str, @Nullable String str2, @Nullable Object obj, @Nullable String str3) {
        return ByteBuffer.allocate(0);
    }

    @Override
    @NotNull
    public final ByteBuffer encodeMethodCall(@NotNull MethodCall methodCall) {
        try {
            byte[] bytes = methodCall.method.getBytes(CHARSET);
            int length = bytes.length;
            // Capacity estimate: 1 length byte plus the name. A Candle adds 1 type byte and 96
            // data bytes, giving name + 98.
            int length2 = bytes.length + 1;
            Object obj = methodCall.arguments;
            if (obj instanceof Candle) {
                length2 = bytes.length + 98;
            } else if (obj instanceof List) {
                List list = (List) obj;
                length2 = BuilderUtils.computeSize(list.size(), list.isEmpty() ? 0 : 96, 3, length2);
            }
            // The capacity is only a starting size; the stream grows if the estimate is short.
            ExposedByteArrayOutputStream exposedByteArrayOutputStream = new ExposedByteArrayOutputStream(length2);
            // Only the low 8 bits of the name length are written.
            exposedByteArrayOutputStream.write((byte) length);
            exposedByteArrayOutputStream.write(bytes);
            if (obj instanceof Candle) {
                Candle candle = (Candle) obj;
                CandleCodec.writeNumber(exposedByteArrayOutputStream, (byte) 0);
                CandleCodec.writeCandle(exposedByteArrayOutputStream, candle);
            } else if (obj instanceof List) {
                CandleCodec.writeNumber(exposedByteArrayOutputStream, (byte) 1);
                List list2 = (List) obj;
                // The count is written low byte first, so sizes above 65535 wrap. Every element
                // must be a Candle, or the cast throws.
                exposedByteArrayOutputStream.write((byte) list2.size());
                exposedByteArrayOutputStream.write((byte) (list2.size() >>> 8));
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    CandleCodec.writeCandle(exposedByteArrayOutputStream, (Candle) it.next());
                }
            }
            // The returned buffer is not flipped, so its position is at the end. decodeMethodCall
            // resets the position to 0 before reading.
            ByteBuffer allocateDirect = ByteBuffer.allocateDirect(exposedByteArrayOutputStream.size());
            allocateDirect.order(ByteOrder.LITTLE_ENDIAN);
            allocateDirect.put(exposedByteArrayOutputStream.getBuf(), 0, exposedByteArrayOutputStream.size());
            return allocateDirect;
        } catch (Throwable th) {
            // Any throwable is passed on unchanged, checked ones included.
            throw rethrow(th);
        }
    }

    @Override
    @NotNull
    public final ByteBuffer encodeSuccessEnvelope(@Nullable Object obj) {
        return ByteBuffer.allocate(0);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
