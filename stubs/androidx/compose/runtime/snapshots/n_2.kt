// Stand-in for Compose (androidx.compose.runtime.snapshots): `n_2` is the R8 name of SnapshotKt's globals that
// androidx.compose.animation.core.j2_2 kind 6 (the global snapshot's write observer) reads: `c` the lock and
// `i` the global write observers. The stand-in has no snapshots and registers no global write observer, so
// the list stays empty.
package androidx.compose.runtime.snapshots

object n_2 {
    /** The snapshot lock. */
    @JvmField val c: Any = Any()

    /** The global write observers, each called with the written state object. */
    @JvmField val i: MutableList<Function1<Any, Unit>> = ArrayList()
}
