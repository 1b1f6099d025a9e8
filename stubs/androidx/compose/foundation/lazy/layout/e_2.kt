// Stand-in for Compose foundation's lazy-layout internals under their R8 names (lazy/layout/d_2 kind 0, which nothing
// constructs): e_2 holds the work waiting for a detach ([b], completed and cleared by it), a_2 the handle that the
// detach releases ([o]).
package androidx.compose.foundation.lazy.layout

import kotlinx.coroutines.CompletableDeferred

class e_2 {
    @JvmField
    var b: CompletableDeferred<Unit>? = null

    class a_2 {
        @JvmField
        var o: Handle? = null
    }

    /** A held handle: b() releases it. */
    fun interface Handle {
        fun b()
    }
}
