package app.events2

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Nothing in the app emits a typed event here (its collectors only react to an arrival), so the element
 * type is Any. Up to 8 events are buffered and the oldest is dropped when full, so emitting never suspends.
 * Later subscribers get no past events.
 */
object EventBus {
    val mutableEvents = MutableSharedFlow<Any>(
        extraBufferCapacity = 8,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val events: SharedFlow<Any> = mutableEvents.asSharedFlow()

}
