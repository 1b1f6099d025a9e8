package app.trade.layout

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Announces a change of the spot trade layout: the layout settings screen emits the chosen layout
 * and the trade screen collects it.
 */
object LayoutEventBus {
    /** Never replays; buffers 8 events and drops the oldest, so tryEmit never fails or suspends. */
    val events = MutableSharedFlow<TradeLayoutHolder>(
        replay = 0,
        extraBufferCapacity = 8,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
}
