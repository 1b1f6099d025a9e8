// Stand-in for Compose's Constraints helpers under the name the decompiled layout code calls, over the packed
// constraints of j1.b_2.
package layoutmath;

import j1.b_2;
import j1.c;

public final class ConstraintValues {
    private ConstraintValues() {
    }

    /** Max width. */
    public static int widthLimit(long constraints) {
        return b_2.h(constraints);
    }

    /** Max height. */
    public static int heightLimit(long constraints) {
        return b_2.g(constraints);
    }

    /**
     * Constraints.copy: bits 1, 2, 4 and 8 of [mask] keep the current min width, max width, min height and
     * max height in place of the argument.
     */
    public static long copyWithDefaults(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return c.h(
                (mask & 1) != 0 ? b_2.j(constraints) : minWidth,
                (mask & 2) != 0 ? b_2.h(constraints) : maxWidth,
                (mask & 4) != 0 ? b_2.minHeight(constraints) : minHeight,
                (mask & 8) != 0 ? b_2.g(constraints) : maxHeight);
    }
}
