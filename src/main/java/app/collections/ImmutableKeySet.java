package app.collections;

import immutable.ImmutableSet;

import java.util.Iterator;

/**
 * Read-only key view of an immutable map (kotlinx-collections-immutable's PersistentHashMapKeys):
 * size and lookups go straight to that map.
 */
public final class ImmutableKeySet<K, V> extends kotlin.collections.i_2<K> implements ImmutableSet<K> {
    public final PersistentHashMap<K, V> map;

    public ImmutableKeySet(PersistentHashMap<K, V> map) {
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.d();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    /** Each call walks the current root with its own eight level cursors. */
    @Override
    public final Iterator<K> iterator() {
        Node[] nodeArr = new Node[8];
        for (int i = 0; i < 8; i++) {
            nodeArr[i] = new BuilderKeyNode<>();
        }
        return new PersistentHashMapBaseIterator<K, V, K>(this.map.node, nodeArr) {
        };
    }
}
