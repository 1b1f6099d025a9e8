/*
 * Builds list operations on a few indexed primitives. Iteration starts listIterator at 0,
 * membership goes through indexOf, and bulk append fills a builder and builds it. Removal reduces
 * to withoutAt or withoutMatching, which subclasses such as PersistentVector implement.
 */
package app.vector;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import app.immutable.ReadOnlyList;
import app.immutable.VersionedList;

import com.landaza.trade.sdk.component.CallbackDispatcher;

public abstract class PersistentListBase<E> extends kotlin.collections.c<E> implements VersionedList<E> {

    @Override
    public final Iterator<E> iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator<E> listIterator() {
        return listIterator(0);
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    /**
     * An empty collection counts as contained; otherwise the scan stops at the first element that
     * contains rejects.
     */
    @Override
    public final boolean containsAll(Collection<?> collection) {
        Iterable iterable = collection;
        boolean z = true;
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                z = false;
                break;
            }
        }
        return z;
    }

    @Override
    public final VersionedList withoutAll(Collection collection) {
        // Removal of every listed element is left to withoutMatching, with the collection wrapped
        // in a CallbackDispatcher.
        return withoutMatching(new CallbackDispatcher(collection, 8));
    }

    @Override
    public final List subList(int i, int i2) {
        return new ReadOnlyList.SubList<>(this, i, i2);
    }

    @Override
    public VersionedList appendAll(Collection collection) {
        PersistentVectorBuilder builder = builder();
        builder.addAll(collection);
        return builder.build();
    }

    /**
     * Only the first match found by indexOf is removed. Without a match the same instance is
     * returned, so a reference comparison shows that nothing changed.
     */
    @Override
    public final VersionedList withoutElement(E obj) {
        int indexOf = indexOf(obj);
        return indexOf != -1 ? withoutAt(indexOf) : this;
    }
}
