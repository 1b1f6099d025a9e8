// Stand-in for kotlinx-io's buffer segment under the short name the code uses: a holds the bytes,
// b..c the readable part, f the next segment; e() is a copy sharing the bytes, d(next) links a
// segment after this one and b() is the number of readable bytes.
package kotlinx.io;

public final class h_2 {
    public static final int SIZE = 8192;

    public final byte[] a;
    public int b;
    public int c;
    public h_2 f;
    public h_2 g;
    /** Whether another segment reads the same bytes, so none may be appended here. */
    public boolean shared;

    public h_2() {
        this(new byte[SIZE], 0, 0);
    }

    public h_2(byte[] data, int pos, int limit) {
        this.a = data;
        this.b = pos;
        this.c = limit;
    }

    /** A new segment over the same bytes and readable range; both are then shared. */
    public h_2 e() {
        shared = true;
        h_2 copy = new h_2(a, b, c);
        copy.shared = true;
        return copy;
    }

    /** Links next right after this segment and returns it. */
    public h_2 d(h_2 next) {
        next.g = this;
        next.f = f;
        if (f != null) {
            f.g = next;
        }
        f = next;
        return next;
    }

    public int b() {
        return c - b;
    }
}
