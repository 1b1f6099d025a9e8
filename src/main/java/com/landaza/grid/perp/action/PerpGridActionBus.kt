package com.landaza.grid.perp.action

import com.landaza.grid.perp.trade.bots.PerpGridBotsTab
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow

/** Carries requests to select a [PerpGridBotsTab]. */
object PerpGridActionBus {
    /**
     * Conflated: an unread request is replaced by the newest, and each one reaches only one
     * collector.
     */
    val events = Channel<PerpGridBotsTab>(Channel.CONFLATED)

    /** [events] received as a flow. */
    val eventsFlow: Flow<PerpGridBotsTab> = events.receiveAsFlow()

    /** Java form of events.trySend(tab), whose JVM name is mangled. */
    fun trySend(tab: PerpGridBotsTab) {
        events.trySend(tab)
    }
}
