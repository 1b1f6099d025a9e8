/*
 * A layout callback that keeps the LayoutNode passed to u0 in the grid state's j field, replacing
 * any earlier one.
 */
package androidx.compose.foundation.lazy.grid;

import androidx.compose.ui.layout.o1_2;
import androidx.compose.ui.node.LayoutNode;

public final class r0_2 implements o1_2 {


    public final LazyGridState a;

    public r0_2(LazyGridState lazyGridState) {
        this.a = lazyGridState;
    }
    @Override
    public final void u0(LayoutNode layoutNode) {
        a.j = layoutNode;
    }
}
