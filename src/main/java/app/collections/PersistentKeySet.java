/*
 * Live key view of a PersistentHashMapBuilder. Membership, size, clearing and removal act on the
 * builder directly, and adding is rejected. Each iterator call builds a
 * PersistentBuilderKeyIterator with eight BuilderKeyNode cursors.
 */
package app.collections;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class PersistentKeySet<K, V> extends kotlin.collections.h_2<K> {

    @NotNull
    public final PersistentHashMapBuilder<K, V> map;

    public PersistentKeySet(@NotNull PersistentHashMapBuilder<K, V> map) {
        this.map = map;
    }

    @Override
    public final boolean add(K obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final int getSize() {
        return this.map.size();
    }

    @Override
    @NotNull
    public final Iterator<K> iterator() {
        Node[] nodeArr = new Node[8];
        for (int i = 0; i < 8; i++) {
            nodeArr[i] = new BuilderKeyNode<>();
        }
        return new PersistentBuilderKeyIterator<>(this.map, nodeArr);
    }

    @Override
    public final boolean remove(Object obj) {
        // Checked first because remove returns the old value, which is null both for an absent key
        // and for a key mapped to null.
        if (!this.map.containsKey(obj)) {
            return false;
        }
        this.map.remove(obj);
        return true;
    }
}
