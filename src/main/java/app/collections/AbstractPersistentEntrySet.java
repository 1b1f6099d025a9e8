/*
 * Answers entry-set membership and removal for a map builder. Both methods treat the receiver as a
 * PersistentBuilderEntrySet and work through its map field, a PersistentHashMapBuilder.
 */
package app.collections;

import java.util.Map;

public abstract class AbstractPersistentEntrySet<E extends Map.Entry<? extends K, ? extends V>, K, V> extends kotlin.collections.h_2<E> {
    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        // The cast succeeds only for PersistentBuilderEntrySet instances; any other subclass gets
        // a ClassCastException here.
        PersistentBuilderEntrySet entrySet = (PersistentBuilderEntrySet) this;
        Object key = entry.getKey();
        PersistentHashMapBuilder persistentHashMapBuilder = entrySet.map;
        Object currentValue = persistentHashMapBuilder.get(key);
        if (currentValue != null) {
            return currentValue.equals(entry.getValue());
        }
        // A null from get means either a missing key or a key mapped to null, so containsKey
        // decides: (k, null) matches only when k is present.
        if (entry.getValue() != null || !persistentHashMapBuilder.containsKey(entry.getKey())) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        PersistentBuilderEntrySet entrySet = (PersistentBuilderEntrySet) this;
        Object key = entry.getKey();
        Object value = entry.getValue();
        return entrySet.map.remove(key, value);
    }
}
