package geometry;

/**
 * An offset packed in a long: x in the high 32 bits and y in the low 32, as float bits. Boxed so
 * that it can be held in state; the static helpers work on the packed value.
 */
public final class OffsetValue {
    public final long packedValue;

    public OffsetValue(long packedValue) {
        this.packedValue = packedValue;
    }

    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** The sum of two packed offsets. */
    public static long offsetBy(long offset, long by) {
        return pack(getX(offset) + getX(by), getY(offset) + getY(by));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OffsetValue && ((OffsetValue) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return "Offset(" + getX(packedValue) + ", " + getY(packedValue) + ")";
    }
}
