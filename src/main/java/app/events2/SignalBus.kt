package app.events2

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Up to 8 signals are buffered and the oldest is dropped when full, so emitting never waits. New
 * subscribers miss past signals.
 */
object SignalBus {
    val mutableSignals = MutableSharedFlow<AutoCloseController>(
        extraBufferCapacity = 8,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val signals: SharedFlow<AutoCloseController> = mutableSignals.asSharedFlow()

}
