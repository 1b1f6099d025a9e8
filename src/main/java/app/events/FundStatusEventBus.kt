package app.events

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 资金状态变更事件总线。
 */
object FundStatusEventBus {
    /**
     * No replay; past 16 unread events the oldest is dropped, so emitting never suspends.
     */
    private val _events = MutableSharedFlow<FundStatusChangeEvent>(
        replay = 0,
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /** The bus itself: screens that see a deposit or withdrawal change post to it (tryEmit), others collect. */
    @JvmField
    val events: MutableSharedFlow<FundStatusChangeEvent> = _events
}
