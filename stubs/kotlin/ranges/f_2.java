// Stand-in for the Kotlin standard library's until (kotlin.ranges.RangesKt) under the short name the code
// calls: it gives the progression stand-in c, whose iterator's hasNext field grid.calc.GridLevels reads.
package kotlin.ranges;

public final class f_2 {
    private f_2() {
    }

    /** until: from up to, but not including, to. */
    public static c j(int from, int to) {
        return to <= Integer.MIN_VALUE ? new c(0, -1, 1) : new c(from, to - 1, 1);
    }
}
