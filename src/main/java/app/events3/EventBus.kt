package app.events3

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Shared event bus for [ShieldRefreshEvent]s.
 *
 * This class exposes a [MutableSharedFlow] for emitting [ShieldRefreshEvent]s
 * and a read-only [SharedFlow] for subscribing to them.
 *
 * The flow is configured with:
 * - replay = 0 (no historical events are replayed to new collectors)
 * - extraBufferCapacity = 8
 * - onBufferOverflow = [BufferOverflow.DROP_OLDEST] (drops oldest event when buffer is full)
 */
object EventBus {
    /**
     * Mutable flow used to emit [ShieldRefreshEvent]s.
     */
    @JvmField val events = MutableSharedFlow<ShieldRefreshEvent>(
        replay = 0,
        extraBufferCapacity = 8,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Read-only view of the [events] flow.
     *
     * Collectors can observe [ShieldRefreshEvent]s here without being able to emit.
     */
    val eventFlow: SharedFlow<ShieldRefreshEvent> = events.asSharedFlow()
}
