// Stand-in for the Kotlin standard library's kotlin.collections.CollectionsKt (collectionSizeOrDefault)
// under the short name the code calls.
package kotlin.collections;

import java.util.Collection;

public final class v_2 {
    private v_2() {
    }

    /** collectionSizeOrDefault */
    public static int n(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
