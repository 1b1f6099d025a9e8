// Stand-in for Compose foundation-layout: `y1_2` is the R8 name of OffsetPxNode, the node of Modifier.offset { }:
// `o` gives the offset (j1.k_2, an IntOffset) in the scope it is placed in, `p` whether the placement follows the
// layout direction.
package androidx.compose.foundation.layout;

import kotlin.jvm.functions.Function1;

public final class y1_2 {
    public Function1<Object, j1.k_2> o;
    public boolean p;

    public y1_2(Function1<Object, j1.k_2> offset, boolean rtlAware) {
        this.o = offset;
        this.p = rtlAware;
    }
}
