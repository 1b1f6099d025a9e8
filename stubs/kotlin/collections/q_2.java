// Stand-in for the Kotlin standard library's array-backed collection (arrayOf(...).asList()) under the
// short name the code uses: a read-only list over the array.
package kotlin.collections;

import java.util.AbstractList;

public final class q_2<E> extends AbstractList<E> {
    private final E[] values;

    public q_2(E[] values) {
        this.values = values;
    }

    @Override
    public E get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
