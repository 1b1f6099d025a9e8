// Stand-in for the Kotlin standard library's range functions (kotlin.ranges.RangesKt) under the short
// names the code calls; they hand on to the served stdlib.
package kotlin.ranges;

public final class f_2 {
    private f_2() {
    }

    /** coerceIn */
    public static float c(float value, float minimumValue, float maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** coerceIn */
    public static int d(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** coerceIn */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Comparable f(Comparable value, ClosedRange range) {
        return RangesKt.coerceIn(value, range);
    }

    /** until: from up to, but not including, to. */
    public static c j(int from, int to) {
        return to <= Integer.MIN_VALUE ? new c(0, -1, 1) : new c(from, to - 1, 1);
    }
}
