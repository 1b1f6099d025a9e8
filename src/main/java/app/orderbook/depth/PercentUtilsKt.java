/*
 * Bar percentages for depth rows, each clamped to the range 0 to 100. A result of NaN, or a failed
 * division, gives 0. cumulativePercent sums the values from index 0 through index and divides by
 * the denominator. ratioPercent divides one amount by the maximum.
 */
package app.orderbook.depth;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.bridge.PluginBridge;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.d0_2;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

public final class PercentUtilsKt {
    public static final double cumulativePercent(int index, double denominator, ArrayList values) {
        if (index < 0) {
            throw new IllegalArgumentException("Index must over 0.");
        }
        // The range is inclusive, so index 1 covers two entries. For values [2, 3, 5], index 1 and
        // denominator 10, the sum is 5 and the result is 50.
        Iterable range = new IntRange(0, index);
        List cumulative = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator it = range.iterator();
        while (it.hasNext()) {
            Double value = (Double) d0_2.L(((IntIterator) it).nextInt(), values);
            // A null lookup counts as 0, so indices beyond the list add nothing.
            cumulative.add(Double.valueOf(value != null ? value.doubleValue() : 0.0d));
        }
        double sum = CollectionsKt.sumOfDouble(cumulative);
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // Double division does not throw on a zero denominator. A positive sum gives Infinity,
            // which is clamped to 100, and a zero sum gives NaN, which becomes 0.
            result = kotlin.ResultImpls.constructor_impl(Double.valueOf((sum / denominator) * 100));
        } catch (Throwable e5) {
            Result.Companion companion2 = Result.Companion;
            result = PluginBridge.toFailure(e5);
        }
        Double percent = (Double) (kotlin.ResultImpls.isFailure_impl(result) ? null : result);
        return percent != null && !percent.isNaN() ? Math.max(0.0d, Math.min(percent.doubleValue(), 100.0d)) : 0.0d;
    }


    /**
     * For an amount of 4 and a maxAmount of 8 the result is 50. With maxAmount 0, an amount of 0
     * gives NaN and returns 0, while a positive amount gives Infinity and returns 100.
     */
    public static final double ratioPercent(double amount, double maxAmount) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            result = kotlin.ResultImpls.constructor_impl(Double.valueOf((amount / maxAmount) * 100));
        } catch (Throwable e5) {
            Result.Companion companion2 = Result.Companion;
            result = PluginBridge.toFailure(e5);
        }
        Double percent = (Double) (kotlin.ResultImpls.isFailure_impl(result) ? null : result);
        return percent != null && !percent.isNaN() ? Math.max(0.0d, Math.min(percent.doubleValue(), 100.0d)) : 0.0d;
    }
}
