package app.vector;

import java.util.NoSuchElementException;

/**
 * Walks the elements of a vector's trie (kotlinx-collections-immutable's TrieIterator). path holds
 * the array of each level on the way from the root to the current leaf; size is the number of
 * elements held in the trie (the tail is read by PersistentTrieIterator).
 */
public final class TrieIterator<E> extends AbstractListIterator<E> {
    private final int height;
    private final Object[] path;
    /** True when index stands past the last element; the path then still points at the last leaf. */
    private boolean isInRightEdge;

    public TrieIterator(Object[] root, int index, int size, int height) {
        super(index, size);
        this.height = height;
        this.path = new Object[height];
        this.isInRightEdge = index == size;
        this.path[0] = root;
        fillPath(index - (this.isInRightEdge ? 1 : 0), 1);
    }

    /** Loads the arrays on the way to the leaf of index, from startLevel down. */
    private void fillPath(int index, int startLevel) {
        int shift = (this.height - startLevel) * 5;
        for (int level = startLevel; level < this.height; level++) {
            this.path[level] = ((Object[]) this.path[level - 1])[(index >> shift) & 31];
            shift -= 5;
        }
    }

    /**
     * After a step, reloads the levels whose slot wrapped over: indexPredicate is 0 when moving
     * forward and 31 when moving back.
     */
    private void fillPathIfNeeded(int indexPredicate) {
        int shift = 0;
        while (((this.index >> shift) & 31) == indexPredicate) {
            shift += 5;
        }
        if (shift > 0) {
            int level = this.height - 1 - shift / 5;
            fillPath(this.index, level + 1);
        }
    }

    private E elementAtCurrentIndex() {
        return (E) ((Object[]) this.path[this.height - 1])[this.index & 31];
    }

    @Override
    public E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        E result = elementAtCurrentIndex();
        this.index++;
        if (this.index == this.size) {
            this.isInRightEdge = true;
            return result;
        }
        fillPathIfNeeded(0);
        return result;
    }

    @Override
    public E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        this.index--;
        if (this.isInRightEdge) {
            this.isInRightEdge = false;
            return elementAtCurrentIndex();
        }
        fillPathIfNeeded(31);
        return elementAtCurrentIndex();
    }
}
