// Stand-in for Compose (androidx.compose.runtime): the node applier; the stand-in keeps no node tree.
package androidx.compose.runtime

interface Applier<N> {
    val current: N
}

/** `c`: the R8 name of the applier the decompiled Java checks for null before creating nodes. */
open class c(override val current: Any?) : Applier<Any?> {
    companion object {
        val ROOT = c(null)
    }
}
