// Stand-in for the Kotlin standard library's compareValues (kotlin.comparisons) under the R8 name the
// decompiled comparator calls, for two boxed ints.
package r80;

public final class CharCompareKt {
    private CharCompareKt() {
    }

    /** Negative, zero or positive as first is below, equal to or above second. */
    public static int a(Integer first, Integer second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
