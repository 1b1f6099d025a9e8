/*
 * Process-wide Int event bus: senders emit into events and collectors read eventFlow, with no
 * replay for late subscribers.
 */
package app.trade.ui3

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object IntEventBus {

    /**
     * With DROP_OLDEST, tryEmit never fails; past 16 buffered values the oldest are discarded.
     */
    @JvmField
    val events = MutableSharedFlow<Int>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    @JvmField
    val eventFlow: SharedFlow<Int> = events.asSharedFlow()
}
