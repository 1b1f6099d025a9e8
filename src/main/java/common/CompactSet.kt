/*
 * A set that stores its elements in the cheapest shape for its size. Zero elements are stored as
 * nothing, one as the bare element, two to four in an array sized exactly to the count, and five
 * or more in a mutable set. count alone selects the shape, so add, contains and iterator all
 * branch on the same thresholds and must be changed together.
 */
package common

import kotlin.collections.h_2

class CompactSet<T> : h_2<T>() {
  companion object {
    private const val EMPTY_STATE = 0
  }

  /**
   * Holds null, one element, an Array<Any?> or a MutableSet, depending on count.
   */
  private var elements: Any? = null

  private var count: Int = 0

  override val size: Int
    get() = count

  override fun add(element: T): Boolean {
    when {
      size == 0 -> elements = element
      size == 1 -> {
        if (elements == element) {
          return false
        }
        // The second distinct element turns the single value and the new one into a two-slot
        // array.
        elements = arrayOf(elements, element)
      }
      size < 5 -> {
        val list = elements as Array<Any?>
        // do we have such an element?
        if (list.indexOf(element) >= 0) {
          return false
        }
        // When the fifth element arrives, an array of a, b, c, d becomes an insertion-ordered set
        // and e is added to it. count then becomes 5, so later calls take the set branch.
        elements = if (size == 4) {
          list.toMutableSet().also { it.add(element) }
        }
        else {
          // grow the array by one slot for the new element
          val result = java.util.Arrays.copyOf<Any?>(list, list.size + 1)
          result[result.size - 1] = element
          result
        }
      }
      else -> {
        if (!(elements as MutableSet<T>).add(element)) {
          return false
        }
      }
    }
    // This is reached only when the element was new, because duplicates returned false above.
    count += 1
    return true
  }

  override fun clear() {
    elements = null
    count = 0
  }

  override fun contains(element: T): Boolean = when {
    size == 0 -> false
    size == 1 -> elements == element
    size < 5 -> (elements as Array<T>).contains(element)
    else -> (elements as Set<T>).contains(element)
  }

  override fun iterator(): MutableIterator<T> {
    return when {
      size == 0 -> java.util.Collections.emptySet<T>().iterator()
      size == 1 -> SingletonIterator(elements as T)
      size < 5 -> ArrayIterator(elements as Array<T>)
      else -> (elements as MutableSet<T>).iterator()
    }
  }

  private class SingletonIterator<T>(private val value: T) : MutableIterator<T> {
    private var pending = true

    override fun hasNext(): Boolean = pending

    override fun next(): T {
      if (!pending) throw NoSuchElementException()
      pending = false
      return value
    }

    override fun remove() = throw UnsupportedOperationException()
  }

  private class ArrayIterator<T>(array: Array<T>) : MutableIterator<T> {
    private val delegate = array.iterator()

    override fun hasNext(): Boolean {
      return delegate.hasNext()
    }

    override fun next(): T {
      return delegate.next()
    }

    override fun remove() {
      throw UnsupportedOperationException()
    }
  }
}
