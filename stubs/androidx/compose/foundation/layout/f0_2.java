// Stand-in for Compose foundation-layout: CrossAxisAlignment under its short name; [a] gives a child's
// position on the cross axis from the space, the child's size and the layout direction.
package androidx.compose.foundation.layout;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class f0_2 {
    public abstract int a(int size, int placeableSize, LayoutDirection layoutDirection);

    /** VerticalCrossAxisAlignment: a row's children placed on the cross axis by a vertical alignment. */
    public static final class b_2 extends f0_2 {
        public final androidx.compose.ui.f_2.b_2 vertical;

        public b_2(androidx.compose.ui.f_2.b_2 vertical) {
            this.vertical = vertical;
        }

        @Override
        public int a(int size, int placeableSize, LayoutDirection layoutDirection) {
            return vertical.align(placeableSize, size);
        }
    }

    /** HorizontalCrossAxisAlignment: a column's children placed on the cross axis by a horizontal alignment. */
    public static final class a_2 extends f0_2 {
        public final androidx.compose.ui.f_2.a_2 horizontal;

        public a_2(androidx.compose.ui.f_2.a_2 horizontal) {
            this.horizontal = horizontal;
        }

        @Override
        public int a(int size, int placeableSize, LayoutDirection layoutDirection) {
            return horizontal.align(placeableSize, size, layoutDirection);
        }
    }
}
