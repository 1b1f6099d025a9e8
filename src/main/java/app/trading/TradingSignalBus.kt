/*
 * Process-wide bus that logs enable-trading signals and broadcasts them to collectors of a shared
 * flow.
 */
package app.trading

import logging.AppLogger
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Broadcasts "enable trading" events.
 */
object TradingSignalBus {

    /**
     * There is no replay, so only active collectors see an event. Up to 16 events are buffered for
     * slow collectors, and beyond that the oldest is dropped.
     */
    val enableTradingEvents = MutableSharedFlow<EnableTradingEvent>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val publicEnableTradingEvents: SharedFlow<EnableTradingEvent> = enableTradingEvents.asSharedFlow()

    @JvmStatic
    fun emitEnableTrading(page: String) {
        AppLogger.logWarn("EnableTradingSignal", "enableTrading signal emitted, page=$page")
        // With DROP_OLDEST, tryEmit never suspends or fails, so it can be called from code outside
        // coroutines. With no collectors the event is simply discarded.
        enableTradingEvents.tryEmit(EnableTradingEvent(page))
    }
}
