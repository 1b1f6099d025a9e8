/*
 * Live value view of a PersistentHashMapBuilder. Size, clear and contains go to the builder, and
 * add is rejected. Each iterator call builds a PersistentBuilderValueIterator with eight
 * BuilderValueNode cursors.
 */
package app.collections;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class PersistentValueCollection<K, V> extends kotlin.collections.e_2<V> {

    @NotNull
    public final PersistentHashMapBuilder<K, V> map;

    public PersistentValueCollection(@NotNull PersistentHashMapBuilder<K, V> map) {
        super();
        this.map = map;
    }

    @Override
    public final boolean add(V obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int c() {
        // Reports the builder's current entry count.
        return this.map.size();
    }

    @Override
    public final void clear() {
        // Clears the underlying builder, not just this view.
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    @NotNull
    public final Iterator<V> iterator() {
        Node[] nodeArr = new Node[8];
        for (int i = 0; i < 8; i++) {
            nodeArr[i] = new BuilderValueNode<>();
        }
        return new PersistentBuilderValueIterator<>(this.map, nodeArr);
    }
}
