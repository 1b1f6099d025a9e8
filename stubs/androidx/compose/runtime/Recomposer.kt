// Stand-in for Compose (androidx.compose.runtime): the recomposer's state and shutdown cause. The stand-in
// composes once and never recomposes, so a Recomposer only keeps the state its callers move it through.
package androidx.compose.runtime

import kotlinx.coroutines.flow.MutableStateFlow

class Recomposer {
    enum class State { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

    /** The lock the shutdown state and cause are written under. */
    @JvmField val c: Any = Any()

    /** Why it shut down, or null. */
    @JvmField var e: Throwable? = null

    /** Its state. */
    @JvmField val w: MutableStateFlow<State> = MutableStateFlow(State.Idle)

    /** Cancels it: with no composition work ever pending, it shuts down at once. */
    fun M() {
        synchronized(c) {
            w.value = State.ShutDown
        }
    }
}
