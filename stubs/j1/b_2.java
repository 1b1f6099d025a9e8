// Stand-in for Compose: `j1.b_2` is the R8 name of the boxed Constraints (androidx.compose.ui.unit.Constraints)
// with its static readers. The packed form is the one androidx.compose.ui.unit.Constraints.pack() uses:
// 16 bits each for min width, max width, min height and max height (high to low), 0xffff for Infinity.
package j1;

public final class b_2 {
    public static final int INFINITY = Integer.MAX_VALUE;

    public final long a;

    public b_2(long packed) {
        this.a = packed;
    }

    static int field(long packed, int shift) {
        int value = (int) ((packed >>> shift) & 0xffff);
        return value == 0xffff ? INFINITY : value;
    }

    static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (bits(minWidth) << 48) | (bits(maxWidth) << 32) | (bits(minHeight) << 16) | bits(maxHeight);
    }

    private static long bits(int value) {
        return value == INFINITY ? 0xffffL : Math.max(0, Math.min(value, 0xfffe));
    }

    /** Min width. */
    public static int j(long constraints) {
        return field(constraints, 48);
    }

    /** Max width (INFINITY when unbounded). */
    public static int h(long constraints) {
        return field(constraints, 32);
    }

    /** Max height (INFINITY when unbounded). */
    public static int g(long constraints) {
        return field(constraints, 0);
    }

    /** Min height. */
    public static int minHeight(long constraints) {
        return field(constraints, 16);
    }

    /** Whether the max width is bounded. */
    public static boolean d(long constraints) {
        return h(constraints) != INFINITY;
    }

    /** Constraints' companion. */
    public static final class a_2 {
        private a_2() {
        }

        /** Constraints from the four bounds. */
        public static long b(int minWidth, int maxWidth, int minHeight, int maxHeight) {
            return pack(minWidth, maxWidth, minHeight, maxHeight);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && ((b_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "Constraints(minWidth = " + j(a) + ", maxWidth = " + h(a) + ", minHeight = " + field(a, 16)
                + ", maxHeight = " + g(a) + ")";
    }
}
