/*
 * Sets the awaiting signal to the given value from a coroutine, because emit suspends.
 */
package com.landaza.dex.walletconnect.v2.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun DappChainSelectionViewModel.awaitingProposalResponse(isAwaiting: Boolean) {
    viewModelScope.launch {
        awaitingSignal.emit(isAwaiting)
    }
}
