/*
 * Iterates the entries of a PersistentHashMapBuilder by forwarding hasNext, next and remove to a
 * PersistentMapIterator that drives eight BuilderEntryNode cursors.
 */
package app.collections;

import core.IteratorMarker;

import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class PersistentEntryIterator<K, V> implements Iterator, IteratorMarker {

    @NotNull
    public final PersistentMapIterator<K, V, Map.Entry<K, V>> delegate;

    public PersistentEntryIterator(@NotNull PersistentHashMapBuilder<K, V> persistentHashMapBuilder) {
        // Each node is given this iterator while delegate is still null, so nothing reached from a
        // node's constructor may read it.
        Node[] nodeArr = new Node[8];
        for (int i = 0; i < 8; i++) {
            nodeArr[i] = new BuilderEntryNode<>(this);
        }
        this.delegate = new PersistentMapIterator<>(persistentHashMapBuilder, nodeArr);
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasMore;
    }

    @Override
    public final Object next() {
        return this.delegate.next();
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }
}
