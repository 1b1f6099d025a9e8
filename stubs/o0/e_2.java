// Stand-in for Compose: `o0.e_2` is the R8 name of Rect (androidx.compose.ui.geometry.Rect): left a, top b,
// right c, bottom d; offsets and sizes are packed as o0.d_2 and o0.i_2 pack them.
package o0;

public final class e_2 {
    /** Rect.Zero. */
    public static final e_2 e = new e_2(0f, 0f, 0f, 0f);

    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public e_2(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    static long pack(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xffffffffL);
    }

    /** The size (width, height), packed. */
    public long d() {
        return pack(c - a, d - b);
    }

    /** The top-left corner, packed. */
    public long e() {
        return pack(a, b);
    }

    /** Whether the packed offset lies inside: left and top edges count, right and bottom do not. */
    public boolean a(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return x >= a && x < c && y >= b && y < d;
    }

    /** The centre, packed. */
    public long c() {
        return pack(a + (c - a) / 2f, b + (d - b) / 2f);
    }

    /** This rectangle moved by the packed offset (Rect.translate). */
    public e_2 j(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new e_2(a + x, b + y, c + x, d + y);
    }

    /** The part this rectangle shares with [other] (empty or inverted when they do not meet). */
    public e_2 f(e_2 other) {
        return new e_2(Math.max(a, other.a), Math.max(b, other.b), Math.min(c, other.c), Math.min(d, other.d));
    }

    /** Whether this rectangle and [other] overlap. */
    public boolean h(e_2 other) {
        return c > other.a && other.c > a && d > other.b && other.d > b;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof e_2)) {
            return false;
        }
        e_2 rect = (e_2) other;
        return Float.compare(a, rect.a) == 0 && Float.compare(b, rect.b) == 0 && Float.compare(c, rect.c) == 0
                && Float.compare(d, rect.d) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(a) * 31 + Float.hashCode(b)) * 31 + Float.hashCode(c)) * 31 + Float.hashCode(d);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + a + ", " + b + ", " + c + ", " + d + ")";
    }
}
