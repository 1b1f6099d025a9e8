package leverageevents

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * App-wide signal that a futures leverage was changed; the order form collects it and clears
 * its inputs.
 */
object LeverageEventBus {
    /** Emits never suspend; a burst collapses to one pending signal. */
    val changedFlow = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
}
