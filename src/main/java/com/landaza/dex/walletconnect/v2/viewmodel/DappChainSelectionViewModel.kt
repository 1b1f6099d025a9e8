/*
 * Maps the DappDelegate modal event flow into session-level DappEvent values for the
 * chain-selection screen. It also holds the awaiting signal that this package's extension
 * functions emit to. The events flow is shared in viewModelScope with no replay, and it collects
 * upstream only while it has a subscriber.
 */
package com.landaza.dex.walletconnect.v2.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.landaza.dex.walletconnect.v2.dapp.DappDelegate
import com.landaza.dex.walletconnect.v2.dapp.DappEvent
import com.landaza.util.model.BaseViewModel
import com.valtatix.appkit.client.Modal
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

class DappChainSelectionViewModel : BaseViewModel() {

    /** The chain-selection outcome; the connect screen only keeps it observed, and nothing in the tree posts it. */
    val selectionResult = MutableLiveData<Any?>()

    /**
     * connect emits true, pairing emits false, and awaitingProposalResponse emits either; a value
     * sent before anyone collects is lost.
     */
    val awaitingSignal = MutableSharedFlow<Boolean>()
    val awaitingSignalFlow: SharedFlow<Boolean> = awaitingSignal.asSharedFlow()
    val events: SharedFlow<DappEvent> = run {

        DappDelegate.modalEventFlow
            .map { event ->
                event.toString()
                when (event) {
                    is Modal.Model.a_2 -> {
                        // The a_2 branch casts to its b_2 subtype and passes an empty name when b
                        // is null.
                        val session = event as Modal.Model.a_2.b_2
                        DappEvent.SessionApproved(
                            session.a,
                            session.d,
                            session.b?.name ?: ""
                            )
                    }
                    is Modal.Model.n_2 -> {
                        DappEvent.SessionRejected(event.b)
                    }
                    is Modal.Model.g_2 -> {
                        DappEvent.ModelError(event.a)
                    }
                    else -> {
                        // Every event not matched above becomes Dismissed.
                        DappEvent.Dismissed
                    }
                }
            }
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 0)
    }
}
