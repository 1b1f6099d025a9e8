package com.landaza.grid.perp.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Cancels an open (pending) order immediately (no confirmation). */
internal class CancelOpenOrderAction(private val receiver: PerpGridOrderDetailViewModel) : (String) -> Unit {
    override fun invoke(orderId: String) {
        // An id already in the set is being cancelled, so a second tap is ignored.
        if (orderId in receiver.selectedOrderIds.value) return
        // Mark the order as being cancelled.
        receiver.selectedOrderIds.update { current -> current + orderId }
        // Launched only after marking, so the guard above already sees this id.
        receiver.viewModelScope.launch {
            cancelOpenOrderWork(receiver, orderId)
        }
    }
}
