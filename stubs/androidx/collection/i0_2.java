// Stand-in for AndroidX Collection's MutableScatterSet under the short name the code uses: k(element)
// adds an element.
package androidx.collection;

import java.util.LinkedHashSet;

public class i0_2<E> {
    private final LinkedHashSet<E> set = new LinkedHashSet<>();

    public final void k(E element) {
        set.add(element);
    }

    public final boolean remove(E element) {
        return set.remove(element);
    }

    public final boolean contains(E element) {
        return set.contains(element);
    }

    public final int getSize() {
        return set.size();
    }
}
