package app.collections;

/**
 * Cursor of a value walk (kotlinx-collections-immutable's TrieNodeValuesIterator): each next()
 * steps over one key/value pair and yields its value.
 */
public final class BuilderValueNode<K, V> extends Node<K, V, V> {
    @Override
    public V next() {
        this.index += 2;
        return (V) this.buffer[this.index - 1];
    }
}
