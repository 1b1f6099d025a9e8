package app.collections;

/**
 * One level's cursor of the map's trie walk (kotlinx-collections-immutable's TrieNodeBaseIterator):
 * the node's buffer, the index of the slot it stands on and the limit of its key/value slots. Each
 * view (entries, keys, values) reads the element at the cursor in its own next().
 */
public abstract class Node<K, V, T> {
    public Object[] buffer = BitmapNode.EMPTY.buffer;
    public int limit;
    public int index;

    public final void reset(int limit, int index, Object[] buffer) {
        this.buffer = buffer;
        this.limit = limit;
        this.index = index;
    }

    public abstract T next();
}
