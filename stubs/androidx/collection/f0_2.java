// Stand-in for AndroidX Collection's MutableObjectList under the short name the code uses: an
// ObjectList that grows as elements are added.
package androidx.collection;

import java.util.Arrays;

public final class f0_2<E> extends ObjectList<E> {

    public f0_2() {
        this(16);
    }

    public f0_2(int initialCapacity) {
        super(initialCapacity);
    }

    public boolean add(E element) {
        if (b == a.length) {
            a = Arrays.copyOf(a, Math.max(4, a.length * 2));
        }
        a[b++] = element;
        return true;
    }

    public void clear() {
        Arrays.fill(a, 0, b, null);
        b = 0;
    }
}
