package app.vector;

import java.util.ListIterator;

/**
 * Read-only list iterator over [0, size): index is the position of the element next returns.
 * Subclasses move index in next and previous; the list cannot be changed through the iterator.
 */
public abstract class AbstractListIterator<E> implements ListIterator<E> {
    public int index;
    public int size;

    public AbstractListIterator(int index, int size) {
        this.index = index;
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void add(E element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(E element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
