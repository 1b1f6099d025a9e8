/*
 * Ends the awaiting state by emitting false on the awaiting signal.
 */
package com.landaza.dex.walletconnect.v2.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun DappChainSelectionViewModel.pairing() {
    viewModelScope.launch {
        awaitingSignal.emit(false)
    }
}
