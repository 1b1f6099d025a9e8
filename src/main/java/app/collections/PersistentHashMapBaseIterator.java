/*
 * Walks a trie of BitmapNode objects depth first, keeping one Node cursor per level in iterators.
 * Slots below a cursor's limit are entries read through next, and slots from limit to the end of
 * its buffer are child nodes. index names the level now yielding entries. advance descends into
 * children or climbs back to parents, and it clears hasMore when nothing is left.
 */
package app.collections;

import core.IteratorMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class PersistentHashMapBaseIterator<K, V, T> implements Iterator<T>, IteratorMarker {
    public final Node<K, V, T>[] iterators;
    public int index;
    public boolean hasMore;

    public PersistentHashMapBaseIterator(BitmapNode<K, V> bitmapNode, Node<K, V, T>[] iterators) {
        this.iterators = iterators;
        hasMore = true;
        Node<K, V, T> first = iterators[0];
        Object[] buffer = bitmapNode.buffer;
        // At a bitmap node the first bitCount*2 slots are entries; with three bits set, limit is
        // 6.
        first.reset(Integer.bitCount(bitmapNode.bitmap) * 2, 0, buffer);
        index = 0;
        advance();
    }

    public final void advance() {
        int level = this.index;
        Node<K, V, T>[] iterators = this.iterators;
        Node node = iterators[level];
        if (node.index < node.limit) {
            return;
        }
        // Climbs from the current level toward the root. A finished level is reset to an empty
        // buffer, and its parent's index steps past the child just finished.
        for (; -1 < level; level--) {
            int nextLevel = findNextLevel(level);
            if (nextLevel == -1) {
                Node current = iterators[level];
                int position = current.index;
                Object[] buffer = current.buffer;
                // A -1 with the index still inside the buffer means the subtree just entered
                // yielded nothing, so step to the next slot and search once more before leaving
                // this level.
                if (position < buffer.length) {
                    position++;
                    current.index = position;
                    nextLevel = findNextLevel(level);
                }
            }
            if (nextLevel != -1) {
                this.index = nextLevel;
                return;
            }
            if (level > 0) {
                Node parent = iterators[level - 1];
                int position = parent.index;
                parent.index = position + 1;
            }
            iterators[level].reset(0, 0, BitmapNode.EMPTY.buffer);
        }
        // Reached only after level 0 is exhausted too, which includes a root with no entries and
        // no children.
        this.hasMore = false;
    }

    public final int findNextLevel(int level) {
        Node<K, V, T>[] iterators = this.iterators;
        Node node = iterators[level];
        int position = node.index;
        if (position < node.limit) {
            return level;
        }
        Object[] buffer = node.buffer;
        // Positions from limit up to the buffer's end are child nodes; the child's cursor restarts
        // at 0 and the search continues one level deeper.
        if (position < buffer.length) {
            BitmapNode child = (BitmapNode) buffer[position];
            // The deepest level holds collision nodes, whose whole buffer is entries.
            if (level == 6) {
                Node<K, V, T> next = iterators[level + 1];
                Object[] childBuffer = child.buffer;
                next.reset(childBuffer.length, 0, childBuffer);
            } else {
                Node<K, V, T> next = iterators[level + 1];
                Object[] childBuffer = child.buffer;
                next.reset(Integer.bitCount(child.bitmap) * 2, 0, childBuffer);
            }
            return findNextLevel(level + 1);
        }
        return -1;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public T next() {
        if (!this.hasMore) {
            throw new NoSuchElementException();
        }
        // The element is taken first, then advance runs so that hasMore is correct for the
        // following call.
        T next = this.iterators[this.index].next();
        advance();
        return next;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
