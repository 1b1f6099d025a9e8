// Stand-in for AndroidX Collection's scatter-set factories under the short name the code uses: a()
// gives a new empty mutable set.
package androidx.collection;

public final class q0_2 {
    private q0_2() {
    }

    public static <E> i0_2<E> a() {
        return new i0_2<>();
    }
}
