/*
 * An OrderedLinkedMap that also maps each key to its node in a HashMap, so lookups avoid the
 * linear scan. Insertion order still lives in the inherited linked list.
 */
package util.collections;

import java.util.HashMap;

public final class LinkedHashMapCache<K, V> extends OrderedLinkedMap<K, V> {
    public final HashMap<K, OrderedLinkedMap.Node<K, V>> index = new HashMap<>();

    @Override
    public final OrderedLinkedMap.Node<K, V> findEntry(K key) {
        return index.get(key);
    }

    @Override
    public final V put(K key, V value) {
        OrderedLinkedMap.Node<K, V> existing = findEntry(key);
        // An existing key keeps its old value, and the new value is dropped.
        if (existing != null) return existing.getValue();

        OrderedLinkedMap.Node<K, V> node = new OrderedLinkedMap.Node<>(key, value);

        size++;

        if (tail == null) {
            head = node;
            tail = node;
        } else {
            tail.next = node;
            node.previous = tail;
            tail = node;
        }

        index.put(key, node);
        return null;
    }

    @Override
    public final V remove(K key) {
        // super.remove finds the node through this class's findEntry, so the key must still be in
        // index here. Removing it from index first would make every removal return null and change
        // nothing.
        V result = super.remove(key);
        index.remove(key);
        return result;
    }
}
