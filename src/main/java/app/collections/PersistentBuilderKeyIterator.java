package app.collections;

/**
 * Key iterator of a builder (kotlinx-collections-immutable's PersistentHashMapBuilderKeysIterator):
 * the builder walk with one BuilderKeyNode per level; remove() goes to the builder.
 */
public final class PersistentBuilderKeyIterator<K, V> extends PersistentMapIterator<K, V, K> {
    public PersistentBuilderKeyIterator(PersistentHashMapBuilder<K, V> map, Node<K, V, K>[] iterators) {
        super(map, iterators);
    }
}
