// Stand-in for Compose (androidx.compose.runtime.snapshots): there is no snapshot system (state writes apply
// at once), so there is never a current snapshot. Java and Kotlin name Snapshot `h_2` and its companion `h_2.a_2`.
package androidx.compose.runtime.snapshots

/** `h_2`: the R8 name of Snapshot; `e()` is its read observer. */
abstract class h_2 {
    abstract fun e(): Function1<Any, Unit>?

    /** Snapshot.Companion under its R8 names. */
    object a_2 {
        /** The current thread's snapshot: none. */
        @JvmStatic fun a(): h_2? = null

        /** Makes [snapshot] current without observation; returns the previous one (none). */
        @JvmStatic fun b(snapshot: h_2?): h_2? = null

        /** Restores [previous] as current after [snapshot]; nothing to restore. */
        @JvmStatic fun d(snapshot: h_2?, previous: h_2?, readObserver: Function1<*, *>?) {}
    }
}
