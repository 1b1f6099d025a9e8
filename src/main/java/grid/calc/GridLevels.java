/*
 * Produces and bounds the grid counts offered for selection. buildGridCounts returns the presets,
 * or values scaled from a positive limit. clampToLimit pins a count between a list's first entry
 * and the smaller of its last entry and the limit. nextAdjustedValue steps a count through
 * clampToLimit and reports null when the step goes nowhere.
 */
package grid.calc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.d0_2;
import kotlin.ranges.IntRange;
import kotlin.ranges.f_2;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GridLevels {
    /**
     * Made with Arrays.asList, so it is fixed-size, and buildGridCounts hands out this same
     * instance.
     */
    public static final @NotNull List<Integer> PRESET_GRID_COUNTS;

    static {
        PRESET_GRID_COUNTS = Arrays.asList(1, 25, 50, 75, 100, 125);
    }

    /**
     * Example: i 200 with the presets and limit 80 gives coerceIn(200, 1, 80) = 80. A positive
     * limit below the first entry makes the upper bound smaller than the lower one, and coerceIn
     * then throws.
     */
    public static int clampToLimit(int i, @NotNull List list, @Nullable Integer num) {
        if (i <= 0) {
            return 0;
        }
        Integer num2 = (Integer) CollectionsKt.firstOrNull(list);
        if (num2 == null) {
            return i;
        }
        int last = ((Number) CollectionsKt.last(list)).intValue();
        // A null or non-positive limit falls back to the value taken from CollectionsKt.last(list).
        return RangesKt.coerceIn(i, num2.intValue(), Math.min(last, num != null && num.intValue() > 0 ? num.intValue() : last));
    }

    public static @NotNull List<Integer> buildGridCounts(int i, @Nullable Integer num) {
        // Without a positive limit the presets are returned as they are, unless i exceeds the
        // value from CollectionsKt.lastOrNull.
        if (num == null || num.intValue() <= 0) {
            List<Integer> list = PRESET_GRID_COUNTS;
            Integer lastPreset = CollectionsKt.lastOrNull(list);
            if (lastPreset == null || i <= lastPreset.intValue()) {
                return list;
            }
            return CollectionsKt.plus(list, i);
        }
        // With limit 100 and i 40, maxVal is 100 and the step below is 20.0; each value from
        // intRange is multiplied by it and truncated to int.
        int maxVal = Math.max(i, num.intValue());
        if (maxVal <= 9) {
            return CollectionsKt.toList(new IntRange(1, maxVal));
        }
        double maxVal2 = ((double) maxVal) / 5.0d;
        kotlin.ranges.c intRange = f_2.j(1, 5);
        ArrayList buildGridCounts = new ArrayList(CollectionsKt.collectionSizeOrDefault(intRange, 10));
        Iterator it = intRange.iterator();
        while (((kotlin.ranges.c.Iter) it).hasNext) {
            buildGridCounts.add(Integer.valueOf((int) (maxVal2 * ((double) ((IntIterator) it).nextInt()))));
        }
        List plus = d0_2.X(buildGridCounts, Collections.singletonList(1));
        return d0_2.X(Collections.singletonList(Integer.valueOf(maxVal)), plus);
    }

    public static @Nullable Integer nextAdjustedValue(int current, int delta, @Nullable Integer maxLimit, @NotNull List presets) {
        int clampToLimit = clampToLimit(current + delta, presets, maxLimit);
        // Example with the presets and limit 50: current 50 and delta 5 clamp 55 back to 50, which
        // equals current, so the result is null.
        if (clampToLimit <= 0 || clampToLimit == current) {
            return null;
        }
        // Rejects a clamp that moves against the delta. For example, current 60 and delta 5 clamp
        // to 50.
        if ((delta > 0) != (clampToLimit > current)) {
            return null;
        }
        return Integer.valueOf(clampToLimit);
    }
}
