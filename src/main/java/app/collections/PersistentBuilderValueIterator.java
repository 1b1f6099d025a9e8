package app.collections;

/**
 * Value iterator of a builder (kotlinx-collections-immutable's PersistentHashMapBuilderValuesIterator):
 * the builder walk with one BuilderValueNode per level; remove() goes to the builder.
 */
public final class PersistentBuilderValueIterator<K, V> extends PersistentMapIterator<K, V, V> {
    public PersistentBuilderValueIterator(PersistentHashMapBuilder<K, V> map, Node<K, V, V>[] iterators) {
        super(map, iterators);
    }
}
