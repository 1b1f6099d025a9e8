/*
 * Turns connection states into Unit signals, one per change into Connected, by tracking the last
 * seen state in a shared reference.
 */
package io.lanvira.network

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits Unit downstream whenever the connection state changes to connected.
 */
class NetworkStateCollector(
    private val collector: FlowCollector<Unit>,
    private val state: Ref.ObjectRef<ConnectionState>
) : FlowCollector<ConnectionState> {
    override suspend fun emit(value: ConnectionState) {
        // Repeated Connected values emit nothing, because the stored state already matches.
        if (state.element !is ConnectionState.Connected && value is ConnectionState.Connected) collector.emit(Unit)
        state.element = value
    }
}
