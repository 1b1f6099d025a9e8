// Stand-in (Compose runtime): the monotonic frame clock as the app's androidx/compose/animation/core/k0_2 calls it by
// its short name: f1_2.a(context) gives the clock the coroutine context holds; d(onFrame) is withFrameNanos.
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext

interface f1_2 : CoroutineContext.Element {
    suspend fun <R> d(onFrame: (Long) -> R): R

    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<f1_2> {
        @JvmStatic
        fun a(context: CoroutineContext): f1_2 =
            context[Key] ?: error("A MonotonicFrameClock is not available in this CoroutineContext.")
    }
}
