/*
 * Iterates a mutable hash-trie map builder and lets callers remove the entry just returned. Each
 * call to next checks the builder's modCount against expectedModCount, records the key at the
 * current position, then lets the base iterator advance. Calling remove deletes that key through
 * the builder and, if entries remain, rebuilds the per-level iterator path to the upcoming key
 * with buildPath, because removal can restructure the trie. It then resyncs expectedModCount so
 * its own change is not reported as concurrent.
 */
package app.collections

import androidx.compose.foundation.gestures.snapping.h_2
import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

internal open class PersistentMapIterator<K, out V, T>(
    @JvmField
    val map: PersistentHashMapBuilder<K, @UnsafeVariance V>,
    iterators: Array<Node<K, V, T>>
) : PersistentHashMapBaseIterator<K, @UnsafeVariance V, T>(map.root, iterators) {
    /**
     * Key returned by the last next; remove deletes it through the builder.
     */
    private var lastKey: K? = null
    /**
     * Set by next and cleared by remove, so two removes in a row throw.
     */
    private var nextCalled = false
    @JvmField
    var expectedModCount = map.modCount

    /**
     * Recursively fills iterators from the root so that index points at the level holding key, one
     * level per 5 hash bits.
     */
    fun buildPath(hash: Int, node: BitmapNode<*, *>, key: K, level: Int) {
        val shift = level * 5
        // Levels 0 to 6 give shifts 0 to 30; level 7 gives 35, past the hash bits, where the node
        // is scanned linearly.
        if (shift > 30) {
            // Collision node: walk its buffer until the key is found
            val buffer = node.buffer
            iterators[level].reset(buffer.size, 0, buffer)
            // Steps by 2 because keys sit at even slots with their values after them.
            while (iterators[level].buffer[iterators[level].index] != key) {
                iterators[level].index += 2
            }
            index = level
            return
        }
        val bitIndex = 1.shl(h_2.k(hash, shift))
        if (node.hasBit(bitIndex)) {
            val dataIndex = node.dataIndex(bitIndex)
            // Sized by twice the set-bit count of the bitmap, positioned at the key's data slot.
            iterators[level].reset(Integer.bitCount(node.bitmap) * 2, dataIndex, node.buffer)
            index = level
            return
        }
        val nodeIndex = node.nodeIndex(bitIndex)
        val child = node.nodeAt(nodeIndex)
        iterators[level].reset(Integer.bitCount(node.bitmap) * 2, nodeIndex, node.buffer)
        buildPath(hash, child, key, level + 1)
    }

    final override fun next(): T {
        if (this.map.modCount != expectedModCount) {
            throw ConcurrentModificationException()
        }
        if (!hasMore) {
            throw NoSuchElementException()
        }
        val iterator = iterators[index]
        // Captured before super.next advances past it.
        lastKey = iterator.buffer[iterator.index] as K
        nextCalled = true
        return super.next()
    }

    final override fun remove() {
        if (!nextCalled) {
            throw IllegalStateException()
        }
        // The key now under the cursor is read before removal so its path can be rebuilt against
        // the new root.
        if (hasMore) {
            if (!hasMore) {
                throw NoSuchElementException()
            }
            val iterator = iterators[index]
            val lastKey = iterator.buffer[iterator.index]
            map.remove(this.lastKey)
            buildPath(lastKey.hashCode(), map.root, lastKey as K, 0)
        } else {
            map.remove(lastKey)
        }
        lastKey = null
        nextCalled = false
        // Without this, the next call to next would see the builder's own change and throw.
        expectedModCount = map.modCount
    }
}
