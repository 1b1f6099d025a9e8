// Stand-in for Compose runtime under R8 names the app's copies of its tooling read: `v2_2` the holder of a
// remembered observer (`a` the object it wraps), `e3_2.c` the start of a group's slots in a slot table's
// group fields (five ints a group, the fifth the data anchor).
package androidx.compose.runtime

class v2_2(@JvmField val a: Any?)

object e3_2 {
    @JvmStatic
    fun c(groups: IntArray, group: Int): Int = groups[group * 5 + 4]
}
