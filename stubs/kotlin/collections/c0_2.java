// Stand-in for the Kotlin standard library's Iterable.asSequence() under the short name the code uses: a
// sequence over the iterable's iterator.
package kotlin.collections;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class c0_2<T> implements Sequence<T> {
    private final Iterable<T> iterable;

    public c0_2(Iterable<T> iterable) {
        this.iterable = iterable;
    }

    @Override
    public Iterator<T> iterator() {
        return iterable.iterator();
    }
}
