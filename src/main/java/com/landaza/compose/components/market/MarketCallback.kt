/*
 * Packs several unrelated actions into one callable object: the constructor captures three untyped
 * values and an integer selector, and invoke casts those values to the types the selector's branch
 * expects before running it. Selectors 0 to 4 run fixed actions and return Unit; any other
 * selector resolves an instance through Koin and returns it. The casts are unchecked, so a caller
 * must pass the three values in exactly the order and types of the chosen branch, or invoke throws
 * ClassCastException.
 */
package com.landaza.compose.components.market

import android.util.Log

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

import api.ApiCall
import api.ApiRequest

import com.finance.happywss.exception.ApiTimeoutException
import com.landaza.base.track.AppEventTracker
import com.landaza.data.beans.MarketItemViewData
import com.landaza.dex.walletconnect.v2.ChainRegistry
import com.landaza.dexaccount.account.viewmodel.DexAccountViewModel
import com.landaza.dexaccount.conncet.vo.SelectChainPo
import com.landaza.util.AppConfig
import com.valtatix.android.Core
import com.valtatix.appkit.client.AppKit
import com.valtatix.appkit.client.Modal
import com.valtatix.appkit.ui.components.internal.snackbar.d_2
import com.valtatix.appkit.ui.routes.connect.ConnectViewModel
import com.valtatix.sign.engine.use_case.calls.SessionAuthenticateUseCase

import dispatch.LambdaDispatcher

import kotlinx.coroutines.CompletableDeferred

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.java.KoinJavaComponent

import app.telemetry.TelemetryUtils

/**
 * Shared zero-argument callback; [type] selects which action [invoke] runs on the captured values.
 */
class MarketCallback(
    @JvmField val first: Any?,
    @JvmField val type: Int,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : () -> Any? {

    /**
     * Needed because casts to generic types such as the function type or MutableState<Boolean>
     * cannot be checked at runtime under type erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (type) {
            // Flips the star state first and then writes the new value onto the item, so the
            // listener sees the same flag as the UI; e.g. a false star becomes true and the
            // listener receives a copy with isFavorite = true.
            0 -> {
                val item = first as MarketItemViewData
                val onFavoriteChange = second as (MarketItemViewData) -> Unit
                val starState = third as MutableState<Boolean>
                starState.value = !starState.value
                item.isFavorite = starState.value
                onFavoriteChange.invoke(item.copy())
                Unit
            }
            1 -> {
                val chains = first as List<*>
                val viewModel = second as DexAccountViewModel
                val selectedChainId: State<*> = third as MutableState<*>
                // Picks the first chain whose chainId equals the selected id; if none matches, the
                // branch does nothing at all, so no selection, logging or tracking happens.
                val po = chains.firstOrNull {
                    (it as SelectChainPo).chainId == selectedChainId.value as String?
                } as SelectChainPo?
                if (po == null) {
                    Unit
                } else {
                    val message = "selectedChain: ${po.chainId} name: ${po.name}"
                    if (AppConfig.logEnabled) {
                        Log.d("SXTX", message)
                    }
                    TelemetryUtils.toJson(po)
                    // Publishes the chain to observers and also stores it under the
                    // "selectedChain" key of the saved state, so both hold the same object.
                    viewModel.selectedChain.postValue(po)
                    viewModel.savedStateHandle["selectedChain"] = po
                    // The chain is saved even when the registry has no network for its id; only
                    // the AppKit update, tracking and onChainSelected are skipped in that case.
                    val chain = (ChainRegistry.networks as Map<*, *>)[po.chainId] as Modal.Model.c?
                    if (chain == null) {
                        Unit
                    } else {
                        AppKit.b = listOf(chain)
                        AppEventTracker.track("select_chain", "select_chain", LambdaDispatcher(viewModel, 13))
                        viewModel.onChainSelected()
                        Unit
                    }
                }
            }
            2 -> {
                val snackbar = first as d_2
                val clipboardManager = second as ClipboardManager
                val viewModel = third as ConnectViewModel
                d_2.c(snackbar)
                clipboardManager.setText(AnnotatedString(viewModel.b.uri))
                Unit
            }
            3 -> {
                val useCase = first as SessionAuthenticateUseCase
                val pairing = second as Core.Model.Pairing
                val deferred = third as CompletableDeferred<Result<Unit>>
                // Completing the deferred with success lets a coroutine awaiting it resume; a
                // second complete on an already completed deferred has no effect.
                useCase.l.log("Session authenticate sent successfully on topic: " + pairing.topic)
                deferred.complete(Result.success(Unit))
                Unit
            }
            4 -> {
                val call = first as ApiCall
                val request = second as ApiRequest
                val callbackRequest = third as ApiRequest
                val endpoint = call.endpoint
                TelemetryUtils.logDebug(
                    "${endpoint?.url} --> [checkTimeout] onError(ApiTimeoutException) param = " +
                        TelemetryUtils.toJson(request.params)
                )
                // Status 10 maps to "reason_no_response" and every other status to
                // "reason_connect_fail".
                val reason = if (call.state.status == 10) "reason_no_response" else "reason_connect_fail"
                // The error goes to the callback request's onError, not to the logged request's;
                // if that handler is null, the timeout is only logged.
                val onError = callbackRequest.callbacks.onError
                onError?.invoke(ApiTimeoutException(reason = reason), null)
                Unit
            }
            else -> KoinJavaComponent.get<Any?>(
                first as Class<*>,
                second as Qualifier?,
                third as (() -> ParametersHolder)?,
            )
        }
    }
}
