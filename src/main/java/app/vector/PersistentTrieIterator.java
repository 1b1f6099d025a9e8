/*
 * Iterates a persistent vector by chaining a TrieIterator over the full leaves under root with
 * direct indexing into the tail array. One index counts positions across both parts, so next and
 * previous switch between them at the trie's size.
 */
package app.vector;

import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

public final class PersistentTrieIterator<T> extends AbstractListIterator<T> {
   @NotNull
   public final T[] elements;
   @NotNull
   public final TrieIterator<T> trieIterator;

	@Override
	public final T next() {
		if (!this.hasNext()) {
			throw new NoSuchElementException();
		}
		TrieIterator<T> trie = this.trieIterator;
		if (trie.hasNext()) {
			this.index++;
			return trie.next();
		}
		// Past the trie, the tail slot is the overall position minus the trie's size.
		int position = this.index++ - trie.size;
		return this.elements[position];
	}

	@Override
	public final T previous() {
		if (!this.hasPrevious()) {
			throw new NoSuchElementException();
		}
		int current = this.index;
		TrieIterator<T> trie = this.trieIterator;
		int trieSize = trie.size;
		if (current > trieSize) {
			current--;
			this.index = current;
			return this.elements[current - trieSize];
		}
		current--;
		this.index = current;
		return trie.previous();
	}

	public PersistentTrieIterator(@NotNull Object[] root, int index, @NotNull Object[] tail, int size, int height) {
		super(index, size);
		this.elements = (T[]) tail;
		// Elements from the last leaf start onward are read from the tail.
		int tailStart = size - 1 & -32;
		int trieIndex = index > tailStart ? tailStart : index;
		this.trieIterator = new TrieIterator<>(root, trieIndex, tailStart, height);
	}
}
