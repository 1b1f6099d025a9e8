/*
 * Iterates a plain array in both directions, using the cursor index and size kept by
 * AbstractListIterator.
 */
package app.vector;

import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

public final class ArrayIterator<T> extends AbstractListIterator<T> {
   @NotNull
   public final T[] elements;

	/**
	 * Returns the element at the cursor, then advances. previous steps back first, so from index
	 * 2, next returns elements[2] and a following previous returns elements[2] again.
	 */
	@Override
	public final T next() {
		if (!this.hasNext()) {
			throw new NoSuchElementException();
		}
		int current = this.index;
		this.index = current + 1;
		return this.elements[current];
	}

	@Override
	public final T previous() {
		if (!this.hasPrevious()) {
			throw new NoSuchElementException();
		}
		int current = this.index - 1;
		this.index = current;
		return this.elements[current];
	}

	public ArrayIterator(@NotNull T[] elements, int index, int size) {
		super(index, size);
		this.elements = elements;
	}
}
