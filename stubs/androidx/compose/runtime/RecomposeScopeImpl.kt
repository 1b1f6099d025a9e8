// Stand-in for Compose (androidx.compose.runtime): the restart scope; the stand-in never restarts a group.
package androidx.compose.runtime

/** Java sets the restart lambda as field `d`; a composition that runs once never calls it. */
open class RecomposeScopeImpl : ScopeUpdateScope {
    @JvmField
    var d: Function2<*, *, *>? = null

    @Suppress("UNCHECKED_CAST")
    override fun updateScope(block: (Composer, Int) -> Unit) {
        d = block
    }

    /** Asks for the scope to run again; a composition that runs once never does. */
    fun invalidate() {}

    /** `c`: release, when the slots holding the scope are removed; a scope that never restarts holds nothing to let go. */
    fun c() {}
}

/** `k2_2`: the R8 name of RecomposeScopeImpl. */
class k2_2 : RecomposeScopeImpl()

/** Called in restart lambdas (bit 0 forces a run). */
fun updateChangedFlags(flags: Int): Int = flags
