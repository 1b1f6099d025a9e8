// Stand-in for Compose's Constraints readers (hasFixedWidth, hasFixedHeight and the fixed size, which is the
// minimum) under the name the decompiled lazy-grid code calls, over the packed constraints of j1.b_2.
package unit;

import j1.b_2;

public final class ConstraintsUtils {
    private ConstraintsUtils() {
    }

    /** Constraints.hasFixedWidth: min width equals max width. */
    public static boolean hasFixedWidth(long constraints) {
        return b_2.j(constraints) == b_2.h(constraints);
    }

    /** The fixed width: the min width. */
    public static int fixedWidth(long constraints) {
        return b_2.j(constraints);
    }

    /** Constraints.hasFixedHeight: min height equals max height. */
    public static boolean hasFixedHeight(long constraints) {
        return b_2.minHeight(constraints) == b_2.g(constraints);
    }

    /** The fixed height: the min height. */
    public static int fixedHeight(long constraints) {
        return b_2.minHeight(constraints);
    }
}
