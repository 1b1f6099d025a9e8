/*
 * Passes event.a's message to setMessage, or an empty string when that message is null.
 */
package com.landaza.dex.walletconnect.v2.viewmodel

import androidx.lifecycle.viewModelScope
import com.valtatix.appkit.client.Modal
import kotlinx.coroutines.launch

fun DappChainSelectionViewModel.connectError(event: Modal.Model.g_2) {
    viewModelScope.launch {
        setMessage(event.a.message ?: "")
    }
}
