// Stand-in for kotlinx-io's Buffer under the short name the code uses: a chain of segments from a
// (head) to b (tail) holding c bytes. A() tells whether it is empty, skip drops bytes from the front.
package kotlinx.io;

public final class a_2 implements k_2 {
    public h_2 a;
    public h_2 b;
    public long c;

    public boolean A() {
        return c == 0L;
    }

    public void skip(long byteCount) {
        if (byteCount < 0 || byteCount > c) {
            throw new IllegalArgumentException("byteCount (" + byteCount + ") is out of 0.." + c);
        }
        long left = byteCount;
        while (left > 0) {
            h_2 head = a;
            int n = (int) Math.min(left, head.b());
            head.b += n;
            c -= n;
            left -= n;
            if (head.b == head.c) {
                a = head.f;
                if (a == null) {
                    b = null;
                } else {
                    a.g = null;
                }
            }
        }
    }

    /** Appends bytes at the tail, starting new segments as the last one fills. */
    public void write(byte[] source, int offset, int count) {
        int left = count;
        while (left > 0) {
            if (b == null || b.shared || b.c == b.a.length) {
                h_2 segment = new h_2();
                if (b == null) {
                    a = b = segment;
                } else {
                    b = b.d(segment);
                }
            }
            int n = Math.min(left, b.a.length - b.c);
            System.arraycopy(source, offset + count - left, b.a, b.c, n);
            b.c += n;
            c += n;
            left -= n;
        }
    }

    @Override
    public a_2 f() {
        return this;
    }

    @Override
    public boolean request(long byteCount) {
        return c >= byteCount;
    }
}
