package app.collections;

import java.util.Iterator;
import java.util.Map;

/**
 * Live entry view of a builder (kotlinx-collections-immutable's PersistentHashMapBuilderEntries):
 * contains and remove come from AbstractPersistentEntrySet, clear and iterator removal change the
 * map itself, and add is refused.
 */
public final class PersistentBuilderEntrySet<K, V> extends AbstractPersistentEntrySet<Map.Entry<K, V>, K, V> {
    public final PersistentHashMapBuilder<K, V> map;

    public PersistentBuilderEntrySet(PersistentHashMapBuilder<K, V> map) {
        this.map = map;
    }

    @Override
    public final boolean add(Map.Entry<K, V> element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final int getSize() {
        return this.map.size();
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        return new PersistentEntryIterator<>(this.map);
    }
}
