/*
 * Holds one app-wide hot stream of NameHolder events: emitters use the mutable flow and collectors
 * the read-only view; with no replay and eight buffered slots, the oldest pending event is dropped
 * when full.
 */
package app.events4

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object TradeEventFlows {
    val mutableTradeEvents = MutableSharedFlow<NameHolder>(
        replay = 0,
        extraBufferCapacity = 8,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val tradeEvents: SharedFlow<NameHolder> = mutableTradeEvents.asSharedFlow()

}
