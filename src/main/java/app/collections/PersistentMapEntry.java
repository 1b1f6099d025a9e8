/*
 * An entry handed out while iterating a PersistentHashMapBuilder. setValue writes through to that
 * builder and then realigns the parent iterator's delegate so that iteration can continue.
 */
package app.collections;

import app.core.CursorAlias;
import org.jetbrains.annotations.NotNull;

import java.util.Map;
import java.util.NoSuchElementException;

public final class PersistentMapEntry<K, V> extends ReadOnlyEntry<K, V> implements CursorAlias.Alias {
    @NotNull
    public final PersistentEntryIterator<K, V> parentIterator;
    /**
     * Holds the latest value set on this entry; getValue reads it instead of the value given to
     * the superclass.
     */
    public V currentValue;

    public PersistentMapEntry(@NotNull PersistentEntryIterator<K, V> persistentEntryIterator, K k, V v) {
        super(k, v);
        this.parentIterator = persistentEntryIterator;
        this.currentValue = v;
    }

    @Override
    public final V getValue() {
        return this.currentValue;
    }

    @Override
    public final V setValue(V v) {
        V previous = this.currentValue;
        this.currentValue = v;
        PersistentMapIterator<K, V, Map.Entry<K, V>> mapIterator = this.parentIterator.delegate;
        PersistentHashMapBuilder<K, V> persistentHashMapBuilder = mapIterator.map;
        K key = getKey();
        // If the key has left the builder, only this entry's own value changes.
        if (!persistentHashMapBuilder.containsKey(key)) {
            return previous;
        }
        boolean hasMore = mapIterator.hasMore;
        if (hasMore) {
            if (!hasMore) {
                throw new NoSuchElementException();
            }
            Node node = mapIterator.iterators[mapIterator.index];
            // The key at the cursor's current slot is captured before put, since put reassigns
            // root and the cursors may point into old nodes.
            Object currentKey = node.buffer[node.index];
            persistentHashMapBuilder.put(key, v);
            // Re-position the iterator on the current key after the structural update.
            mapIterator.buildPath(currentKey != null ? currentKey.hashCode() : 0, persistentHashMapBuilder.root, (K) currentKey, 0);
        } else {
            persistentHashMapBuilder.put(key, v);
        }
        // Brings the iterator's expectedModCount level with the builder's modCount after this
        // entry's own write.
        mapIterator.expectedModCount = persistentHashMapBuilder.modCount;
        return previous;
    }
}
