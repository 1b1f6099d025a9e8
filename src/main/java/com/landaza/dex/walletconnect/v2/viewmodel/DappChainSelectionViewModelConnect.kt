/*
 * Marks the view model as awaiting by emitting true on the awaiting signal.
 */
package com.landaza.dex.walletconnect.v2.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun DappChainSelectionViewModel.connect() {
    viewModelScope.launch {
        awaitingSignal.emit(true)
    }
}
