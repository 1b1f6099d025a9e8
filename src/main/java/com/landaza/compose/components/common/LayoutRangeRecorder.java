/*
 * Records the horizontal span of a laid-out item as an IntRange in a SnapshotStateMap under a
 * fixed index, so the map fills as each item's callback runs.
 */
package com.landaza.compose.components.common;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.layout.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class LayoutRangeRecorder implements Function1 {
    public final SnapshotStateMap rangeMap;
    public final int index;

    public LayoutRangeRecorder(SnapshotStateMap rangeMap, int index) {
        this.rangeMap = rangeMap;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        t_2 lc = (t_2) obj;
        t_2 parentCoordinates = lc.U();
        // Horizontal position of the item inside its parent, from the packed offset's x part.
        int leftOffset = (int) Float.intBitsToFloat(
                (int) ((parentCoordinates != null ? parentCoordinates.l(lc, 0L) : 0L) >> 32));
        Integer key = this.index;
        // A null parent gives offset 0L and so leftOffset 0, and the float-to-int cast truncates,
        // so 12.7 becomes 12. The end adds the upper 32 bits of a(), read as an int. For example,
        // 12 and 40 give 12..52. A repeat call for the same index replaces the range.
        IntRange range = new IntRange(leftOffset, (int) (lc.a() >> 32) + leftOffset);
        this.rangeMap.put(key, range);
        return Unit.INSTANCE;
    }
}
