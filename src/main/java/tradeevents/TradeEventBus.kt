package tradeevents

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * App-wide signal that the futures trade screen's data is to be refreshed; the order form
 * collects it and reloads its login-dependent state.
 */
object TradeEventBus {
    /** Emits never suspend; a burst collapses to one pending signal, as the grid trade state's refreshFlow. */
    val refreshFlow = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
}
