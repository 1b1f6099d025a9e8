/*
 * Sends a swap order for the current amount and pair once every guard passes, and marks the view
 * model as swapping with loading shown until SwapExecutionObserver handles the reply. The amount
 * and both symbols are copied first, so the request, the tracking event and the observer all use
 * the same values even if the inputs change meanwhile.
 */
package com.landaza.dexasset.ellezo

import app.domain.UrlBuilder
import com.google.gson.reflect.TypeToken
import com.landaza.base.track.AppEventTracker
import com.landaza.base.track.TrackParams
import com.landaza.network.NetworkClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import response.ApiResponse
import swap.currency.SwapOrderResultBean

internal class SubmitAction(private val receiver: ElleZoViewModel) : () -> Unit {
    override fun invoke() {
        // A failed guard returns with no message and no state change.
        if (receiver.findSelectedPair() == null) return
        if (!receiver.isEnabled || receiver.isSwapping) return
        if (receiver.amount <= BigDecimal.ZERO) return
        if (receiver.validate() != ElleZoCalculator.Validation.NONE) return

        val amount = receiver.amount
        val sourceSnapshot = receiver.fromSymbol
        val targetSnapshot = receiver.toSymbol
        // This is set before the request, so a repeat tap stops at the isSwapping check above.
        receiver.isSwapping = true
        receiver.updateUiState(null)
        receiver.showLoading()

        // The event is logged before the request, so it counts attempts, not completed swaps.
        AppEventTracker.logEvent("stable_swap_screen", "swap_submitted") { params: TrackParams ->
            params["from"] = sourceSnapshot
            params["to"] = targetSnapshot
            params["amount"] = amount.toPlainString()
        }

        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v1/private/future/coins-swap/swap-order")
        val body = LinkedHashMap<String, String>()
        // toPlainString keeps exponent form out of the request, so a BigDecimal of 1E+3 is sent as
        // 1000.
        body["requestAmount"] = amount.toPlainString()
        body["fromCurrency"] = sourceSnapshot
        body["toCurrency"] = targetSnapshot

        client!!
            .postRequest<Any>(
                url,
                emptyMap<String, String>(),
                body,
                object : TypeToken<ApiResponse<SwapOrderResultBean>>() {}.type,
            )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(SwapExecutionObserver(receiver, sourceSnapshot, targetSnapshot, amount))
            ?.let(receiver::addDisposable)
            ?: run {
                // No request was made, so the swapping flag, UI state and loading are reset here;
                // otherwise the isSwapping guard would block every later submit.
                receiver.isSwapping = false
                receiver.updateUiState(null)
                receiver.hideLoading()
            }
    }
}
