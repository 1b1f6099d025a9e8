package app.collections;

import java.util.Map;

/**
 * Cursor of a builder's entry walk (kotlinx-collections-immutable's TrieNodeMutableEntriesIterator):
 * each next() steps over one key/value pair and yields an entry whose setValue writes through the
 * parent iterator to the builder.
 */
public final class BuilderEntryNode<K, V> extends Node<K, V, Map.Entry<K, V>> {
    public final PersistentEntryIterator<K, V> parentIterator;

    public BuilderEntryNode(PersistentEntryIterator<K, V> parentIterator) {
        this.parentIterator = parentIterator;
    }

    @Override
    public Map.Entry<K, V> next() {
        this.index += 2;
        return new PersistentMapEntry<>(this.parentIterator, (K) this.buffer[this.index - 2], (V) this.buffer[this.index - 1]);
    }
}
