// Stand-in for the Kotlin standard library's list builders and checks (kotlin.collections.CollectionsKt)
// under the short name the code calls; each method hands on to the served kotlin-stdlib.
package kotlin.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.ranges.IntProgression;

public final class u_2 {
    private u_2() {
    }

    /** arrayListOf(elements) */
    @SafeVarargs
    public static <T> ArrayList<T> b(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** arrayListOf(elements) */
    @SafeVarargs
    public static <T> ArrayList<T> i(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** indices */
    public static Indices e(Collection<?> collection) {
        return new Indices(collection.size() - 1);
    }

    /** lastIndex */
    public static int f(List<?> list) {
        return list.size() - 1;
    }

    /** throwIndexOverflow */
    public static void m() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** throwCountOverflow */
    public static void l() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** The range 0..last of a collection's indices; f is contains. */
    public static final class Indices extends IntProgression {
        Indices(int last) {
            super(0, last, 1);
        }

        public boolean f(Integer value) {
            return value != null && value >= getFirst() && value <= getLast();
        }
    }
}
