// Stand-in for Compose foundation-layout: `z1_2` holds the R8 name of OrientationIndependentConstraints' constructor
// from Constraints. The result keeps Constraints' packed form (j1.b_2), its width fields read as the main axis and
// its height fields as the cross axis.
package androidx.compose.foundation.layout;

public final class z1_2 {
    private z1_2() {
    }

    /** Constraints c seen along orientation: a row's main axis is the width, a column's the height. */
    public static long a(long c, LayoutOrientation orientation) {
        return orientation == LayoutOrientation.Horizontal ? c
                : j1.b_2.a_2.b(j1.b_2.minHeight(c), j1.b_2.g(c), j1.b_2.j(c), j1.b_2.h(c));
    }
}
