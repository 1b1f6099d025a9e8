/*
 * Turns the shared modal event flow from DappDelegate into DappEvent values for the account
 * screen. Collection starts in init and runs in viewModelScope, so it lasts until the view model
 * is cleared. Null events are dropped first, u_2 is ignored, and only s_2, f_2 and j_2 produce an
 * event.
 */
package com.landaza.dex.walletconnect.v2.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landaza.dex.walletconnect.v2.dapp.DappDelegate
import com.landaza.dex.walletconnect.v2.dapp.DappEvent
import com.valtatix.appkit.client.Modal
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DappAccountViewModel : ViewModel() {
    /**
     * Has no replay and no buffer, so emit suspends the collector until each subscriber takes the
     * event, and events sent while nothing collects are lost.
     */
    val events: MutableSharedFlow<DappEvent> = MutableSharedFlow<DappEvent>()

    init {
        DappDelegate.modalEventFlow
            .filterNotNull()
            .onEach { event ->
                when (event) {
                    is Modal.Model.u_2 -> { /*no-op*/
                    }
                    is Modal.Model.s_2 -> {
                        // Only the b_2 and a_2 results emit; any other k_2 value is ignored.
                        when (event.d) {

                            is Modal.Model.k_2.b_2 -> {
                                val data = event.d as Modal.Model.k_2.b_2
                                events.emit(
                                    DappEvent.RequestSuccess(
                                        data.a(),
                                        event.c,
                                        "${data.b()}"
                                    )
                                )
                            }

                            is Modal.Model.k_2.a_2 -> {
                                val data = event.d as Modal.Model.k_2.a_2
                                // The text is the bracketed b() value, a colon, then c(); b() =
                                // 4001 and c() = "denied" give "[4001]:denied".
                                events.emit(DappEvent.RequestPeerError(data.a(), "[${data.b()}]:${data.c()}"))
                            }
                        }
                    }

                    is Modal.Model.f_2 -> {
                        events.emit(DappEvent.Idle)
                    }
                    is Modal.Model.j_2 -> events.emit(DappEvent.RequestExpired(event.b))

                    else -> {}
                }
            }
            .launchIn(viewModelScope)
    }
}
