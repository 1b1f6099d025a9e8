package com.landaza.grid.perp

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** Conflated channel of string events, exposed as a flow. */
object GridEventChannel {
    /**
     * CONFLATED keeps only the latest unreceived event, so an earlier one is replaced if nobody
     * has collected it yet.
     */
    val events = Channel<String>(Channel.CONFLATED)
    val eventFlow: Flow<String> = events.receiveAsFlow()
    /**
     * trySend never suspends, and its result is ignored.
     */
    fun send(event: String) { events.trySend(event) }
}
