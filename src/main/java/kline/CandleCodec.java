/*
 * Converts Candle objects to and from a little-endian binary layout of twelve 8-byte values, 96
 * bytes per record. The record holds eight longs for the four prices, then volume and quoteVolume
 * as IEEE 754 doubles, then openTime and closeTime. Reads use absolute indexes, so they set the
 * buffer's byte order to little-endian but leave its position untouched. Writes go through
 * writeNumber into an ExposedByteArrayOutputStream in the same field order the readers expect.
 * SkylineMethodCodec places these records after the method name and a type byte.
 */
package kline;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class CandleCodec {
    /**
     * Leaves the caller's buffer set to little-endian. A record that runs past the buffer's limit
     * makes getLong or getDouble throw IndexOutOfBoundsException.
     */
    @NotNull
    public static Candle readCandle(@NotNull ByteBuffer byteBuffer, int offset) {
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        Candle candle = new Candle(0);
        // The byte at offset is skipped, so fields span offset + 1 to offset + 96. Example: for offset = 5,
        // highOfInteger is at 6..13 and closeTime is at 94..101.
        candle.highOfInteger = byteBuffer.getLong(offset + 1);
        candle.highOfDecimal = byteBuffer.getLong(offset + 9);
        candle.openOfInteger = byteBuffer.getLong(offset + 17);
        candle.openOfDecimal = byteBuffer.getLong(offset + 25);
        candle.lowOfInteger = byteBuffer.getLong(offset + 33);
        candle.lowOfDecimal = byteBuffer.getLong(offset + 41);
        candle.closeOfInteger = byteBuffer.getLong(offset + 49);
        candle.closeOfDecimal = byteBuffer.getLong(offset + 57);
        candle.volume = byteBuffer.getDouble(offset + 65);
        candle.quoteVolume = byteBuffer.getDouble(offset + 73);
        candle.openTime = byteBuffer.getLong(offset + 81);
        candle.closeTime = byteBuffer.getLong(offset + 89);
        return candle;
    }

    /**
     * The count is an unsigned 16-bit little-endian value at offset + 1 and offset + 2. Records start at offset +
     * 3, 96 bytes apart. Example: count bytes 0x02, 0x01 give 258 candles ending before offset + 3 +
     * 258 * 96. A count of 0 gives an empty list.
     */
    @NotNull
    public static ArrayList readCandles(@NotNull ByteBuffer byteBuffer, int offset) {
        // Unlike readCandle, records here start right after the two count bytes with no skipped
        // byte. The local position advances 96 per candle, while the buffer's own position never
        // moves.
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        ArrayList candles = new ArrayList();
        // The & 255 masks stop sign extension: a raw byte 0xFF reads as -1 but masks to 255, so
        // counts range from 0 to 65535.
        int count = ((byteBuffer.get(offset + 2) & 255) << 8) | (byteBuffer.get(offset + 1) & 255);
        int position = offset + 3;
        for (int index = 0; index < count; index++) {
            Candle candle = new Candle(0);
            candle.highOfInteger = byteBuffer.getLong(position);
            candle.highOfDecimal = byteBuffer.getLong(position + 8);
            candle.openOfInteger = byteBuffer.getLong(position + 16);
            candle.openOfDecimal = byteBuffer.getLong(position + 24);
            candle.lowOfInteger = byteBuffer.getLong(position + 32);
            candle.lowOfDecimal = byteBuffer.getLong(position + 40);
            candle.closeOfInteger = byteBuffer.getLong(position + 48);
            candle.closeOfDecimal = byteBuffer.getLong(position + 56);
            candle.volume = byteBuffer.getDouble(position + 64);
            candle.quoteVolume = byteBuffer.getDouble(position + 72);
            candle.openTime = byteBuffer.getLong(position + 80);
            candle.closeTime = byteBuffer.getLong(position + 88);
            candles.add(candle);
            position += 96;
        }
        return candles;
    }

    /**
     * Emits exactly 96 bytes per candle, as twelve 8-byte values in the order the readers expect.
     * Reordering these lines breaks round trips.
     */
    public static void writeCandle(ExposedByteArrayOutputStream exposedByteArrayOutputStream, Candle candle) {
        writeNumber(exposedByteArrayOutputStream, Long.valueOf(candle.highOfInteger));
        writeNumber(exposedByteArrayOutputStream, Long.valueOf(candle.highOfDecimal));
        writeNumber(exposedByteArrayOutputStream, Long.valueOf(candle.openOfInteger));
        writeNumber(exposedByteArrayOutputStream, Long.valueOf(candle.openOfDecimal));
        writeNumber(exposedByteArrayOutputStream, Long.valueOf(candle.lowOfInteger));
        writeNumber(exposedByteArrayOutputStream, Long.valueOf(candle.lowOfDecimal));
        writeNumber(exposedByteArrayOutputStream, Long.valueOf(candle.closeOfInteger));
        writeNumber(exposedByteArrayOutputStream, Long.valueOf(candle.closeOfDecimal));
        writeNumber(exposedByteArrayOutputStream, Double.valueOf(candle.volume));
        writeNumber(exposedByteArrayOutputStream, Double.valueOf(candle.quoteVolume));
        writeNumber(exposedByteArrayOutputStream, Long.valueOf(candle.openTime));
        writeNumber(exposedByteArrayOutputStream, Long.valueOf(candle.closeTime));
    }

    /**
     * Writes the least significant byte first; each cast keeps the low 8 bits after the unsigned
     * shift. Example: 258 (0x102) writes 0x02, then 0x01, then six zero bytes.
     */
    public static void writeLong(ExposedByteArrayOutputStream exposedByteArrayOutputStream, long value) {
        exposedByteArrayOutputStream.write((byte) value);
        exposedByteArrayOutputStream.write((byte) (value >>> 8));
        exposedByteArrayOutputStream.write((byte) (value >>> 16));
        exposedByteArrayOutputStream.write((byte) (value >>> 24));
        exposedByteArrayOutputStream.write((byte) (value >>> 32));
        exposedByteArrayOutputStream.write((byte) (value >>> 40));
        exposedByteArrayOutputStream.write((byte) (value >>> 48));
        exposedByteArrayOutputStream.write((byte) (value >>> 56));
    }

    /**
     * A Byte writes one byte, a Long eight bytes, and a Double eight bytes of its raw IEEE 754
     * bits. Any other Number type, such as Integer, writes nothing, so callers must box to Long or
     * Double.
     */
    public static void writeNumber(ExposedByteArrayOutputStream exposedByteArrayOutputStream, Number number) {
        if (number instanceof Byte) {
            exposedByteArrayOutputStream.write(number.byteValue());
        } else if (number instanceof Long) {
            writeLong(exposedByteArrayOutputStream, number.longValue());
        } else if (number instanceof Double) {
            writeLong(exposedByteArrayOutputStream, Double.doubleToLongBits(number.doubleValue()));
        }
    }
}
