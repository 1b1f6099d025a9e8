// Stand-in for Compose runtime's composition tooling under its R8 names (not rebuilt): `h_2` a composition's
// tooling handle (`a` the composition), `l_2` a group (`a`) and slot (`b`) found in it, `c.f` the frames of the
// path to that slot, `a_2` the path handed back. The stand-in runs a composition once and keeps no slot table,
// so a composition holds no groups: a search over it finds nothing and its path is empty.
package androidx.compose.runtime.tooling

class h_2(@JvmField val a: Composition)

/** The composition searched: its slot table `c_3`, and `i0` the frames above its root (none here). */
class Composition {
    @JvmField val c_3 = SlotTable()

    fun i0(): List<Any?> = emptyList()
}

/** A slot table: `b` its group count; `e` opens a reader over it. */
class SlotTable {
    @JvmField val b: Int = 0

    fun e(): SlotReader = SlotReader(this)
}

/** A reader over [table]: `b` its groups' fields (five ints a group), `c` the group count, `e` the slot count. */
class SlotReader(private val table: SlotTable) {
    @JvmField val b = IntArray(0)
    @JvmField val c: Int = table.b
    @JvmField val e: Int = 0

    /** Whether [group] has an object key. */
    fun l(group: Int): Boolean = false

    /** The object key of [group]. */
    fun n(group: Int): Any? = null

    /** Slot [slot] of [group]. */
    fun h(group: Int, slot: Int): Any? = null

    /** Closes the reader. */
    fun c() {}
}

class l_2(@JvmField val a: Int, @JvmField val b: Int?)

object c {
    /** The frames from the root to [slot] of [group] as [reader] reads them; none, as the table holds no groups. */
    @JvmStatic
    fun f(reader: SlotReader, group: Int, slot: Int?): List<Any?> = emptyList()
}

class a_2(@JvmField val a: List<Any?>)
