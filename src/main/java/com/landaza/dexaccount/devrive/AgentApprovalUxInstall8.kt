/*
 * Turns a successful wallet sign response into a signature submission. It goes ahead only if the
 * response carries the view model's pending request id and a connected, non-empty address.
 */
package com.landaza.dexaccount.devrive

import androidx.lifecycle.viewModelScope
import com.landaza.dex.walletconnect.v2.dapp.DappEvent
import kotlinx.coroutines.launch

fun agentApprovalUxInstall8(
        viewModel: ApproveAgentViewModel,
        signResponse: DappEvent,
    ) {
        if (signResponse !is DappEvent.RequestSuccess) {
            return
        }

        val approveRequestId = viewModel.requestId
        // A null result is passed on as an empty signature and is not rejected.
        val signature = signResponse.result ?: ""
        val requestId = signResponse.requestId
        val wcRequestId = viewModel.currentConnect.toString()
        val connect = viewModel.currentConnect
        val signer = connect?.address.orEmpty()
        // Responses for other requests are ignored without any loading state or log.
        if (connect == null || signer.isEmpty() || requestId != approveRequestId) {
            return
        }
        viewModel.showLoading()
        viewModel.viewModelScope.launch {

            viewModel.onSignResult(signature, signer, connect)
        }
    }
