package app.collections;

import java.util.Map;

/**
 * Entry iterator of a read-only map (kotlinx-collections-immutable's PersistentHashMapEntriesIterator):
 * the base walk over the map's root with one ImmutableEntryNode per level.
 */
public final class PersistentImmutableEntryIterator<K, V> extends PersistentHashMapBaseIterator<K, V, Map.Entry<K, V>> {
    public PersistentImmutableEntryIterator(BitmapNode<K, V> node, Node<K, V, Map.Entry<K, V>>[] iterators) {
        super(node, iterators);
    }
}
