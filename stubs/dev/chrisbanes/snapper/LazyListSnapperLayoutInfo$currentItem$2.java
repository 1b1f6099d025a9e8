// Stand-in for Snapper (dev.chrisbanes.snapper): the current item of a snapping list, the last visible
// item that has reached its snap offset (its offset is at or before the offset the info's b gives it);
// null when no visible item has.
package dev.chrisbanes.snapper;

import kotlin.jvm.functions.Function0;

final class LazyListSnapperLayoutInfo$currentItem$2 implements Function0<SnapperLayoutItemInfo> {
    private final LazyListSnapperLayoutInfo info;

    LazyListSnapperLayoutInfo$currentItem$2(LazyListSnapperLayoutInfo info) {
        this.info = info;
    }

    @Override
    public SnapperLayoutItemInfo invoke() {
        SnapperLayoutItemInfo current = null;
        for (Object item : info.a.j().g()) {
            SnapperLayoutItemInfo itemInfo = LazyListSnapperLayoutInfo$visibleItems$1.INSTANCE.invoke(item);
            if (itemInfo.getOffset() <= info.b.invoke(info, itemInfo)) {
                current = itemInfo;
            }
        }
        return current;
    }
}
