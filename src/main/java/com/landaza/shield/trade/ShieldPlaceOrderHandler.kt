/*
 * Runs one of three fragment actions, chosen by the action code given at construction. Code 0
 * handles a market pair change, code 1 applies a new margin amount from the UI state, and any
 * other code submits the order. Only code 1 reads the value argument, and it must be a String.
 */
package com.landaza.shield.trade

import android.util.Log
import com.landaza.base.ext.parseBigDecimal
import com.landaza.util.AppConfig
import com.landaza.util.ext.formatForDisplay
import locator.ServiceLocator
import app.position.live.OpenPositionLiveData
import java.math.BigDecimal

class ShieldPlaceOrderHandler(
    private val fragment: ShieldPlaceOrderFragment,
    private val action: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                // Nothing is reset when no pair is selected.
                fragment.tradeInfoViewModel.getMarketPair()?.let { marketPair ->
                    fragment.viewModel.leverage.value = "0"
                    fragment.viewModel.minRiskRate.value = -1.0
                    fragment.viewModel.maxRiskRate.value = -1.0
                    fragment.viewModel.offHoursBaseline.value = null
                    fragment.viewModel.lastStatus = null
                    fragment.viewModel.liqPriceDisposable?.dispose()
                    fragment.viewModel.liqPriceDisposable = null
                    fragment.viewModel.stopPolling()
                    fragment.viewModel.updateMarketPair(marketPair)
                    fragment.viewModel.fetchWithdrawMax()
                }
            }

            1 -> {
                // The cast throws if the value is not a String.
                val displayMargin = value as String
                "subscribeUIState marginAmount: $displayMargin".also { message ->
                    if (AppConfig.debugEnabled) {
                        Log.d("ShieldPlaceOrderFragment", message)
                    }
                }
                // Skips rewriting when the field already shows this value, so the text is not
                // replaced with the same content.
                if (fragment.binding.marginInput.text != displayMargin) {
                    // Positive amounts are shown with 2 decimals; zero or negative amounts clear
                    // the field.
                    val formatted = if (displayMargin.parseBigDecimal() > BigDecimal.ZERO) {
                        displayMargin.parseBigDecimal().formatForDisplay(2, true)
                    } else {
                        ""
                    }
                    "subscribeUIState marginAmountToDisplay: $formatted".also { render ->
                        if (AppConfig.debugEnabled) {
                            Log.d("ShieldPlaceOrderFragment", render)
                        }
                    }
                    fragment.binding.marginInput.setTextInternal(formatted, false)
                }
                // Runs even when the field text was left unchanged.
                fragment.viewModel.updateLiqPrice()
            }

            else -> {
                fragment.hideKeyboard()
                fragment.viewModel.submitOrder(fragment, true)
                // Open positions data is refreshed right after the submit call returns.
                ServiceLocator.refresh(OpenPositionLiveData::class.java)
            }
        }
    }
}
