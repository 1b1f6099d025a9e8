// Stand-in for Compose: `j1.c` is the R8 name of ConstraintsKt (androidx.compose.ui.unit): building packed
// constraints (see j1.b_2) and fitting a size into them.
package j1;

public final class c {
    private c() {
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight). */
    public static long h(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (maxWidth < minWidth || maxHeight < minHeight || minWidth < 0 || minHeight < 0) {
            j_2.a("maxWidth must be >= minWidth, maxHeight >= minHeight and both minimums >= 0");
        }
        return b_2.pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    /**
     * Constraints with defaults: the bits of [mask] 1 and 2 give the min width 0 and max width Infinity in
     * place of the arguments; the height is always 0 to Infinity. {@code b(0, 0, 15)} is unbounded.
     */
    public static long b(int minWidth, int maxWidth, int mask) {
        return h((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? b_2.INFINITY : maxWidth, 0, b_2.INFINITY);
    }

    /** [size] (packed IntSize) coerced into [constraints]. */
    public static long d(long constraints, long size) {
        int width = coerce((int) (size >> 32), b_2.j(constraints), b_2.h(constraints));
        int height = coerce((int) size, b_2.field(constraints, 16), b_2.g(constraints));
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    private static int coerce(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
