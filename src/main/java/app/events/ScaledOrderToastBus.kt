/*
 * Broadcasts scaled-order toast events in-process: emitToast posts without suspending, and
 * collectors of toastEvents get only toasts emitted after they subscribe.
 */
package app.events

import com.landaza.futures.common.events.ScaledOrderToastEvent
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object ScaledOrderToastBus {
    private val _toastEvents = MutableSharedFlow<ScaledOrderToastEvent>(
        replay = 0,
        extraBufferCapacity = 8,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val toastEvents: SharedFlow<ScaledOrderToastEvent> = _toastEvents.asSharedFlow()

    fun emitToast(event: ScaledOrderToastEvent) {
        // With eight buffer slots and DROP_OLDEST, a full buffer drops its oldest toast instead of
        // rejecting this one.
        _toastEvents.tryEmit(event)
    }
}
