// Stand-in for Compose (androidx.compose.runtime.collection): MutableVector, an array-backed list whose backing
// array (`a`) and size (`c`) callers read directly; `c` is its R8 name.
package androidx.compose.runtime.collection

open class MutableVector<T>(capacity: Int = 16) {
    @JvmField var a: Array<Any?> = arrayOfNulls(capacity)
    @JvmField var c: Int = 0

    val size: Int get() = c

    fun add(element: T): Boolean {
        if (c == a.size) a = a.copyOf(maxOf(1, a.size * 2))
        a[c++] = element
        return true
    }

    /** `d`: the R8 name of add. */
    fun d(element: T): Boolean = add(element)

    @Suppress("UNCHECKED_CAST")
    operator fun get(index: Int): T {
        if (index < 0 || index >= c) throw IndexOutOfBoundsException("Index $index, size $c")
        return a[index] as T
    }

    /** Takes out the first element equal to [element], moving the later ones down; false when there is none. */
    fun remove(element: T): Boolean {
        for (index in 0 until c) {
            if (a[index] == element) {
                System.arraycopy(a, index + 1, a, index, c - index - 1)
                a[--c] = null
                return true
            }
        }
        return false
    }

    fun clear() {
        a.fill(null, 0, c)
        c = 0
    }

    /** `j`: the R8 name of clear. */
    fun j() = clear()

    /** `f`: the R8 name of addAll(index, elements): puts [elements] in at [index], moving the later ones up. */
    fun f(index: Int, elements: List<T>): Boolean {
        if (elements.isEmpty()) return false
        if (index < 0 || index > c) throw IndexOutOfBoundsException("Index $index, size $c")
        val needed = c + elements.size
        if (needed > a.size) a = a.copyOf(maxOf(needed, a.size * 2))
        System.arraycopy(a, index, a, index + elements.size, c - index)
        for (i in elements.indices) a[index + i] = elements[i]
        c = needed
        return true
    }
}

/** `c`: the R8 name of MutableVector. */
class c<T>(capacity: Int = 16) : MutableVector<T>(capacity)
