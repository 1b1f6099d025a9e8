/*
 * Read-only entry set over a PersistentHashMap. Membership is answered by key lookup on the map
 * and size comes from the map. Each iterator call walks the map's root BitmapNode with a fresh
 * PersistentImmutableEntryIterator.
 */
package app.collections;

import immutable.ImmutableSet;

import java.util.Iterator;
import java.util.Map;

public final class PersistentEntrySet<K, V> extends kotlin.collections.i_2<Map.Entry<? extends K, ? extends V>>
        implements ImmutableSet<Map.Entry<? extends K, ? extends V>> {
    public final PersistentHashMap<K, V> map;

    public PersistentEntrySet(PersistentHashMap<K, V> persistentHashMap) {
        super();
        this.map = persistentHashMap;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object key = entry.getKey();
        PersistentHashMap<K, V> persistentHashMap = this.map;
        V currentValue = persistentHashMap.get(key);
        if (currentValue != null) {
            return currentValue.equals(entry.getValue());
        }
        // get returns null both for an absent key and for a null value, so containsKey separates
        // the two; (k, null) matches only if k is mapped.
        if (entry.getValue() != null || !persistentHashMap.containsKey(entry.getKey())) {
            return false;
        }
        return true;
    }

    @Override
    public final int getSize() {
        return this.map.d();
    }

    @Override
    public final Iterator iterator() {
        BitmapNode<K, V> bitmapNode = this.map.node;
        // A fresh set of eight ImmutableEntryNode cursors per iterator, so iterators never share
        // state.
        Node[] nodeArr = new Node[8];
        for (int i = 0; i < 8; i++) {
            nodeArr[i] = new ImmutableEntryNode<>();
        }
        return new PersistentImmutableEntryIterator<>(bitmapNode, nodeArr);
    }
}
