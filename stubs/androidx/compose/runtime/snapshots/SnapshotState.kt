// Stand-in for Compose (androidx.compose.runtime.snapshots): observable state collections. There are no
// snapshots: a write changes the collection at once and tells the state-write observers (snapshotFlow).
package androidx.compose.runtime.snapshots

import androidx.compose.runtime.StateWrites

/** A list whose writes notify the state-write observers. */
open class SnapshotStateList<T>() : MutableList<T> {
    private val list = ArrayList<T>()

    constructor(elements: Collection<T>) : this() { list.addAll(elements) }

    private inline fun <R> write(block: (MutableList<T>) -> R): R = block(list).also { StateWrites.changed() }

    override val size: Int get() = list.size
    override fun contains(element: T) = list.contains(element)
    override fun containsAll(elements: Collection<T>) = list.containsAll(elements)
    override fun get(index: Int): T = list[index]
    override fun indexOf(element: T) = list.indexOf(element)
    override fun isEmpty() = list.isEmpty()
    override fun iterator(): MutableIterator<T> = listIterator()
    override fun lastIndexOf(element: T) = list.lastIndexOf(element)
    override fun listIterator(): MutableListIterator<T> = listIterator(0)
    /**
     * Iterates over a copy, so set, add or remove through the iterator leaves this list unchanged
     * and notifies no observer, unlike Compose, whose iterator writes through.
     */
    override fun listIterator(index: Int): MutableListIterator<T> = ArrayList(list).listIterator(index)
    /**
     * A copy, not the view Compose returns: writes to it never reach this list.
     */
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> = ArrayList(list.subList(fromIndex, toIndex))
    override fun add(element: T) = write { it.add(element) }
    override fun add(index: Int, element: T) = write { it.add(index, element) }
    override fun addAll(index: Int, elements: Collection<T>) = write { it.addAll(index, elements) }
    override fun addAll(elements: Collection<T>) = write { it.addAll(elements) }
    override fun clear() = write { it.clear() }
    override fun remove(element: T) = write { it.remove(element) }
    override fun removeAll(elements: Collection<T>) = write { it.removeAll(elements.toSet()) }
    override fun removeAt(index: Int): T = write { it.removeAt(index) }
    override fun retainAll(elements: Collection<T>) = write { it.retainAll(elements.toSet()) }
    override fun set(index: Int, element: T): T = write { it.set(index, element) }

    fun toList(): List<T> = ArrayList(list)
    override fun equals(other: Any?) = other is List<*> && list == other
    override fun hashCode() = list.hashCode()
    override fun toString() = "SnapshotStateList(value=$list)"

    companion object {
        /** The decompiled addAll(index, elements) lambda. */
        @JvmStatic
        fun <T> c(index: Int, elements: Collection<T>, list: MutableList<T>): Boolean = list.addAll(index, elements)

        /** The decompiled removeAll(elements) lambda. */
        @JvmStatic
        fun <T> d(receiver: MutableCollection<T>, elements: Collection<T>): Boolean = receiver.removeAll(elements.toSet())
    }
}

/** A map whose writes notify the state-write observers. */
open class SnapshotStateMap<K, V> : MutableMap<K, V> {
    private val map = LinkedHashMap<K, V>()

    private inline fun <R> write(block: (MutableMap<K, V>) -> R): R = block(map).also { StateWrites.changed() }

    override val size: Int get() = map.size
    override fun containsKey(key: K) = map.containsKey(key)
    override fun containsValue(value: V) = map.containsValue(value)
    override fun get(key: K): V? = map[key]
    override fun isEmpty() = map.isEmpty()
    /**
     * Entries, keys and values are copies here, so removing or setting through them leaves the map
     * unchanged, unlike Compose's views, which write through.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>> get() = LinkedHashMap(map).entries
    override val keys: MutableSet<K> get() = LinkedHashSet(map.keys)
    override val values: MutableCollection<V> get() = ArrayList(map.values)
    override fun clear() = write { it.clear() }
    override fun put(key: K, value: V): V? = write { it.put(key, value) }
    override fun putAll(from: Map<out K, V>) = write { it.putAll(from) }
    override fun remove(key: K): V? = write { it.remove(key) }

    fun toMap(): Map<K, V> = LinkedHashMap(map)
    override fun equals(other: Any?) = other is Map<*, *> && map == other
    override fun hashCode() = map.hashCode()
    override fun toString() = "SnapshotStateMap(value=$map)"
}

/** `u_2`: the R8 name of SnapshotStateMap. */
class u_2<K, V> : SnapshotStateMap<K, V>()
