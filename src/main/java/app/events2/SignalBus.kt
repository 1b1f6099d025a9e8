package app.events2

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.trade.layout.TradeLayoutHolder

/**
 * Announces a change of the futures trade layout (the futures twin of LayoutEventBus): its collector, the
 * futures trade screen, moves the order form to the chosen side. Up to 8 signals are buffered and the oldest
 * is dropped when full, so emitting never waits. New subscribers miss past signals.
 */
object SignalBus {
    val mutableSignals = MutableSharedFlow<TradeLayoutHolder>(
        extraBufferCapacity = 8,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val signals: SharedFlow<TradeLayoutHolder> = mutableSignals.asSharedFlow()

}
