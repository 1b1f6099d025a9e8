// Stand-in for Compose foundation-layout: CrossAxisAlignment under its short name; [a] gives a child's
// position on the cross axis from the space, the child's size and the layout direction.
package androidx.compose.foundation.layout;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class f0_2 {
    public abstract int a(int size, int placeableSize, LayoutDirection layoutDirection);
}
