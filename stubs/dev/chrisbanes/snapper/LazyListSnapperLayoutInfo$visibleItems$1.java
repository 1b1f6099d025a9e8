// Stand-in for Snapper (dev.chrisbanes.snapper): maps a lazy list's laid-out item to the snapper's item
// info (b_2 reads the item's index, offset and size).
package dev.chrisbanes.snapper;

import androidx.compose.foundation.lazy.o_2;
import kotlin.jvm.functions.Function1;

final class LazyListSnapperLayoutInfo$visibleItems$1 implements Function1<Object, SnapperLayoutItemInfo> {
    static final LazyListSnapperLayoutInfo$visibleItems$1 INSTANCE = new LazyListSnapperLayoutInfo$visibleItems$1();

    private LazyListSnapperLayoutInfo$visibleItems$1() {
    }

    @Override
    public SnapperLayoutItemInfo invoke(Object item) {
        return new b_2((o_2) item);
    }
}
