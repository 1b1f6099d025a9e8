// Stand-in for the Kotlin standard library's collection functions (kotlin.collections.CollectionsKt)
// under the short name the code calls; each method hands on to the served kotlin-stdlib.
package kotlin.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class d0_2 {
    private d0_2() {
    }

    /** firstOrNull */
    public static <T> T K(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** firstOrNull */
    public static <T> T J(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** getOrNull(index) */
    public static <T> T L(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** first */
    public static <T> T I(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** last */
    public static <T> T R(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** lastOrNull */
    public static <T> T S(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** single */
    public static <T> T b0(List<? extends T> list) {
        return CollectionsKt.single(list);
    }

    /** single */
    public static <T> T H(Iterable<? extends T> iterable) {
        return CollectionsKt.single(iterable);
    }

    /** singleOrNull */
    public static <T> T e0(List<? extends T> list) {
        return CollectionsKt.singleOrNull(list);
    }

    /** toList */
    public static <T> List<T> q0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toSet */
    public static <T> Set<T> u0(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** toMutableSet */
    public static <T> Set<T> t0(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    /** sortedWith(comparator) */
    public static <T> List<T> h0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** sorted */
    public static <T extends Comparable<? super T>> List<T> g0(Iterable<? extends T> iterable) {
        return CollectionsKt.sorted(iterable);
    }

    /** shuffled */
    public static <T> List<T> s0(Iterable<? extends T> iterable) {
        return CollectionsKt.shuffled(iterable);
    }

    /** distinct */
    public static <T> List<T> D(Iterable<? extends T> iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /** take(n) */
    public static <T> List<T> j0(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** elements + collection: the callers pass the part that goes last first (GridLevels' ascending counts, pages appended). */
    public static <T> List<T> X(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(CollectionsKt.toList(elements), collection);
    }

    /** plus(element) */
    public static <T> List<T> Z(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }

    /** chunked(size) */
    public static <T> ArrayList<List<T>> B(int size, Iterable<? extends T> iterable) {
        return new ArrayList<>(CollectionsKt.chunked(iterable, size));
    }

    /** filterNotNull */
    public static <T> ArrayList<T> G(Iterable<? extends T> iterable) {
        ArrayList<T> result = new ArrayList<>();
        for (T item : iterable) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    /** contains(element) */
    public static <T> boolean C(T element, Iterable<? extends T> iterable) {
        return CollectionsKt.contains(iterable, element);
    }

    /** toIntArray */
    public static int[] p0(Collection<Integer> collection) {
        return CollectionsKt.toIntArray(collection);
    }

    public static int[] toIntArray(Collection<Integer> collection) {
        return CollectionsKt.toIntArray(collection);
    }

    /** maxOrNull */
    public static Double U(Iterable<Double> iterable) {
        return CollectionsKt.maxOrNull(iterable);
    }

    /** sum */
    public static double i0(Iterable<Double> iterable) {
        return CollectionsKt.sumOfDouble(iterable);
    }

    /**
     * joinToString(separator, prefix, postfix, transform); a set bit of mask takes that argument's
     * default (1 separator, 2 prefix, 4 postfix, 32 transform).
     */
    public static <T> String P(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    /**
     * joinTo(buffer, separator, prefix, postfix, transform); a set bit of mask takes that argument's
     * default (2 separator, 4 prefix, 8 postfix, 64 transform).
     */
    public static <T, A extends Appendable> A O(Iterable<? extends T> iterable, A buffer, CharSequence separator,
            CharSequence prefix, CharSequence postfix, Function1<? super T, ? extends CharSequence> transform,
            int mask) {
        return CollectionsKt.joinTo(iterable, buffer, (mask & 2) != 0 ? ", " : separator,
                (mask & 4) != 0 ? "" : prefix, (mask & 8) != 0 ? "" : postfix, -1, "...",
                (mask & 64) != 0 ? null : transform);
    }
}
