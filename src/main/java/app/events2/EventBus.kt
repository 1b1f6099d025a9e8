package app.events2

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Up to 8 events are buffered and the oldest is dropped when full, so emitting never suspends.
 * Later subscribers get no past events.
 */
object EventBus {
    val mutableEvents = MutableSharedFlow<AccountState>(
        extraBufferCapacity = 8,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val events: SharedFlow<AccountState> = mutableEvents.asSharedFlow()

}
