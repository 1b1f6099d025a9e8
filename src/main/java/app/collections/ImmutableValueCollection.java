package app.collections;

import java.util.Iterator;

/**
 * Read-only value view of an immutable map (kotlinx-collections-immutable's PersistentHashMapValues):
 * its size is the map's and lookups go to the map.
 */
public final class ImmutableValueCollection<K, V> extends kotlin.collections.AbstractCollection<V> {
    public final PersistentHashMap<K, V> map;

    public ImmutableValueCollection(PersistentHashMap<K, V> map) {
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.d();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    /** Each call walks the current root with its own eight level cursors. */
    @Override
    public final Iterator<V> iterator() {
        Node[] nodeArr = new Node[8];
        for (int i = 0; i < 8; i++) {
            nodeArr[i] = new BuilderValueNode<>();
        }
        return new PersistentHashMapBaseIterator<K, V, V>(this.map.node, nodeArr) {
        };
    }
}
