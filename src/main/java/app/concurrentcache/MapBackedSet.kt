package app.concurrentcache

import app.core.StrictCursor

/**
 * Set over the keys of map.map; each element is stored with a Unit value.
 */
class MapBackedSet: MutableSet<Any>, StrictCursor  {
    val map = ConcurrentHashMapAdapter<Any, Unit>()
    override fun add(element: Any): Boolean = synchronized(this) {
        if (map.map.containsKey(element)) return false
        map.put(element, Unit)
        return true
    }

    // Returns true if any element was added; all elements are still added.
    override fun addAll(elements: Collection<Any>): Boolean {
        // An empty collection returns false since nothing is added; removeAll does the same.
        if (elements.isEmpty()) return false
        var changed = false
        elements.forEach {
            if (add(it)) changed = true
        }
        return changed
    }

    override fun clear() {
        map.clear()
    }

    override fun remove(element: Any): Boolean {
        return map.map.remove(element) !=null
    }

    // Returns true if any element was removed; all present elements are still removed.
    override fun removeAll(elements: Collection<Any>): Boolean {
        if (elements.isEmpty()) return false
        var changed = false
        for (it in elements) {
            if (remove(it)) changed = true
        }
        return changed
    }

    override fun retainAll(elements: Collection<Any>): Boolean {
        // Keys are gathered first so the map is not changed while its key view is being walked.
        val toRemove = mutableSetOf<Any>()
        for (key in map.map.keys) {
            if (!elements.contains(key)) {
                toRemove.add(key)
            }
        }
        // Returns false when nothing is dropped, since removeAll of an empty set is false: {a,b}
        // retaining [a,b] gives false.
        return removeAll(toRemove)
    }

    override val size: Int
        get() = map.map.size


    override fun contains(element: Any): Boolean {
        return map.map.containsKey(element)
    }

    override fun containsAll(elements: Collection<Any>): Boolean {
       return map.map.keys.containsAll(elements)
    }

    override fun isEmpty(): Boolean {
        return map.map.isEmpty()
    }

    override fun iterator(): MutableIterator<Any> {
        return map.map.keys.iterator()
    }


}
