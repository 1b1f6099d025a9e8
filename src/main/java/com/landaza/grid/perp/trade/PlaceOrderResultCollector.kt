/*
 * Shows one toast per order-placement result, either a success message or an error built from the
 * failure kind and the values it carries.
 */
package com.landaza.grid.perp.trade

import android.content.Context
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.common.R
import com.landaza.grid.perp.action.findActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps an immediate [PerpGridPlaceResult] to the matching create-order toast.
 */
internal class PlaceOrderResultCollector(
    private val context: Context,
) : FlowCollector<PerpGridPlaceResult> {
    override suspend fun emit(value: PerpGridPlaceResult) {
        val m = context
        // Toasts attach to the activity found from the context, or to the context itself when
        // there is none.
        val target = m.findActivity() ?: m
        // For a generic failure, a string resource wins over the raw message, and a missing or
        // blank message falls back to the connection-failure string. Price-limit and
        // minimum-margin errors format their bound, or their asset and minimum, into the string.
        when (val result = value) {
            PerpGridPlaceResult.Success ->
                KitToast.showSuccess(target, m.getString(R.string.future_chase_create_order_success))

            is PerpGridPlaceResult.Failure ->
                KitToast.showError(
                    target,
                    result.messageRes?.let(m::getString)
                        ?: result.message?.takeIf { it.isNotBlank() }
                        ?: m.getString(R.string.faild_to_connect_to_server),
                )

            is PerpGridPlaceResult.StopPriceInvalid ->
                KitToast.showError(target, m.getString(result.messageRes))

            is PerpGridPlaceResult.PriceLimitInvalid ->
                KitToast.showError(target, m.getString(result.messageRes, result.bound))

            is PerpGridPlaceResult.MarginBelowMin ->
                KitToast.showError(
                    target,
                    m.getString(R.string.grid_form_margin_min, result.asset, result.minMargin),
                )
        }
    }
}
