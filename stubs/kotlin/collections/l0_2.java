// Stand-in for the Kotlin standard library's kotlin.collections.MapsKt.mapCapacity under the short name
// the code calls.
package kotlin.collections;

public final class l0_2 {
    private l0_2() {
    }

    /** mapCapacity: a HashMap capacity that holds expectedSize entries without rehashing. */
    public static int b(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
