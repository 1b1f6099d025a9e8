// Stand-in for the Kotlin standard library's mutable collection functions
// (kotlin.collections.CollectionsKt, MutableCollections) under the short name the code calls.
package kotlin.collections;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class z_2 {
    private z_2() {
    }

    /** addAll(elements) */
    public static <T> boolean r(Iterable<? extends T> elements, Collection<? super T> collection) {
        return CollectionsKt.addAll(collection, elements);
    }

    /** addAll(elements) */
    public static <T> boolean s(Collection<? super T> collection, T[] elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /** removeAll(predicate) */
    public static <T> boolean u(List<T> list, Function1<? super T, Boolean> predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
