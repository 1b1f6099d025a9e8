package app.collections;

import java.util.Map;

/**
 * Cursor of a read-only map's entry walk (kotlinx-collections-immutable's TrieNodeEntriesIterator):
 * each next() steps over one key/value pair and yields it as a read-only entry.
 */
public final class ImmutableEntryNode<K, V> extends Node<K, V, Map.Entry<K, V>> {
    @Override
    public Map.Entry<K, V> next() {
        this.index += 2;
        return new ReadOnlyEntry<>((K) this.buffer[this.index - 2], (V) this.buffer[this.index - 1]);
    }
}
