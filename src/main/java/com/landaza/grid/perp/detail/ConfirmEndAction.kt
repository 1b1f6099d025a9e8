/*
 * Ends the grid on a confirm tap. isConfirming is set synchronously before confirmEndWork is
 * launched, so a second tap that arrives before the coroutine runs returns early.
 */
package com.landaza.grid.perp.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Confirms ending the grid unless a confirmation is already in flight.
 */
internal class ConfirmEndAction(private val receiver: PerpGridOrderDetailViewModel) : (Boolean?) -> Unit {
    override fun invoke(quitAll: Boolean?) {
        val confirming = receiver.isConfirming
        if (confirming.value) return
        confirming.value = true
        // The load result may be null and is passed on as is.
        val resolved = receiver.loader.load()
        receiver.viewModelScope.launch {
            confirmEndWork(receiver, quitAll, resolved)
        }
    }
}
