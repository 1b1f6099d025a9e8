package app.events2

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Nothing in the app emits a typed signal here (its collectors only react to an arrival), so the element
 * type is Any. Up to 8 signals are buffered and the oldest is dropped when full, so emitting never waits. New
 * subscribers miss past signals.
 */
object SignalBus {
    val mutableSignals = MutableSharedFlow<Any>(
        extraBufferCapacity = 8,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val signals: SharedFlow<Any> = mutableSignals.asSharedFlow()

}
