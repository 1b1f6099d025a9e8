package common;

import java.util.AbstractList;
import java.util.Arrays;

/**
 * A growable list for the few scopes a composite scope gathers; its length is the public {@link #size} field.
 */
public final class ScopeList<E> extends AbstractList<E> {
    public int size;
    private Object[] elements = new Object[2];

    @Override
    public boolean add(E element) {
        if (size == elements.length) {
            elements = Arrays.copyOf(elements, size * 2);
        }
        elements[size++] = element;
        modCount++;
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + size);
        }
        return (E) elements[index];
    }

    @Override
    public int size() {
        return size;
    }
}
