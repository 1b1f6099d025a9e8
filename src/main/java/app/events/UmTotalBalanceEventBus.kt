/*
 * Broadcasts total-balance update events to balanceEventFlow collectors; without replay, late
 * subscribers miss earlier events, and beyond eight buffered events the oldest are dropped.
 */
package app.events

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object UmTotalBalanceEventBus {
    val _balanceEvents = MutableSharedFlow<UmUpdateTotalBalanceEvent>(
        replay = 0,
        extraBufferCapacity = 8,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val balanceEventFlow: SharedFlow<UmUpdateTotalBalanceEvent> = _balanceEvents.asSharedFlow()
}
