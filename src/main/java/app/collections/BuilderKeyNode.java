package app.collections;

/**
 * Cursor of a key walk (kotlinx-collections-immutable's TrieNodeKeysIterator): each next() steps
 * over one key/value pair and yields its key.
 */
public final class BuilderKeyNode<K, V> extends Node<K, V, K> {
    @Override
    public K next() {
        this.index += 2;
        return (K) this.buffer[this.index - 2];
    }
}
