// Stand-in for the Kotlin standard library's collection functions (kotlin.collections.CollectionsKt)
// under the short name the code calls; each method hands on to the served kotlin-stdlib.
package kotlin.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class d0_2 {
    private d0_2() {
    }

    /** getOrNull(index) */
    public static <T> T L(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** elements + collection: the callers pass the part that goes last first (GridLevels' ascending counts, pages appended). */
    public static <T> List<T> X(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(CollectionsKt.toList(elements), collection);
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

    /** maxOrNull */
    public static Double U(Iterable<Double> iterable) {
        return CollectionsKt.maxOrNull(iterable);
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
