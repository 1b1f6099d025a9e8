// Stand-in for the Kotlin standard library's mutable collection functions
// (kotlin.collections.CollectionsKt, MutableCollections) under the short name the code calls.
package kotlin.collections;

import java.util.Collection;

public final class z_2 {
    private z_2() {
    }

    /** addAll(elements) */
    public static <T> boolean r(Iterable<? extends T> elements, Collection<? super T> collection) {
        return CollectionsKt.addAll(collection, elements);
    }
}
