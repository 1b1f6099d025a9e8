// Stand-in for the Kotlin standard library's set functions (kotlin.collections.SetsKt) under the short
// name the code calls; each method hands on to the served kotlin-stdlib.
package kotlin.collections;

import java.util.Set;

public final class w0_2 {
    private w0_2() {
    }

    /** minus(element) */
    public static <T> Set<T> a(Set<? extends T> set, T element) {
        return SetsKt.minus(set, element);
    }

    /** plus(elements) */
    public static <T> Set<T> c(Set<? extends T> set, Iterable<? extends T> elements) {
        return SetsKt.plus(set, elements);
    }

    /** plus(element) */
    public static <T> Set<T> d(Set<? extends T> set, T element) {
        return SetsKt.plus(set, element);
    }
}
