// Stand-in for Compose foundation's LazyLayoutScrollDeltaBetweenPasses, as the app's copy of the staggered grid's
// scroll step calls it (`q.a(delta, density, scope)`). The stand-in runs no approach pass, so the delta is only kept.
package androidx.compose.foundation.lazy.layout

import kotlinx.coroutines.CoroutineScope

class LazyLayoutScrollDeltaBetweenPasses {
    /** The scroll between the lookahead and the approach pass. */
    var scrollDeltaBetweenPasses: Float = 0f
        private set

    /** updateScrollDeltaForApproach. */
    fun a(delta: Float, density: Any?, coroutineScope: CoroutineScope) {
        scrollDeltaBetweenPasses = delta
    }
}
