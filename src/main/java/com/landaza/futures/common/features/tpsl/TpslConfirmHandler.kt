/*
 * Confirm-button handler for the position TP/SL fragment. In HasOrdersState it only leaves that
 * state. Otherwise it reads the four inputs into the fragment's take-profit and stop-loss triples.
 * With no selected order it submits the input directly. With a selected order it validates the
 * prices against the mark price and then cancels the existing orders, either right away or after a
 * confirmation.
 */
package com.landaza.futures.common.features.tpsl

import com.velnenor.android.uikit.button.AsterButton
import com.landaza.base.ext.ViewExt
import com.landaza.futures.common.utils.StrategyOrderUtils

class TpslConfirmHandler(private val fragment: FuturePositionTpslFragment) : (AsterButton) -> Unit {
    override fun invoke(button: AsterButton) {
        // In the has-orders state, a press switches to the editing state and refreshes the buttons
        // without submitting anything.
        when (fragment.state) {
            is FuturePositionTpslFragment.TpslEditState.HasOrdersState -> {
                fragment.state = FuturePositionTpslFragment.TpslEditState.NoOrdersState
                fragment.updateButtonsState()
            }

            else -> {
                // Empty input and "0" both end as "", and "105.5" stays as it is; an empty trigger
                // means that side is left unset.
                val triggerPrice = (fragment.binding?.tpTriggerPriceInput?.text).toString().ifEmpty { "0" }.takeIf { it != "0" } ?: ""
                val slTriggerPrice = (fragment.binding?.slTriggerPriceInput?.text).toString().ifEmpty { "0" }.takeIf { it != "0" } ?: ""
                val orderPriceTp = (fragment.binding?.tpLimitPriceInput?.text).toString().takeIf { it != "0" } ?: ""
                val orderPriceSl = (fragment.binding?.slLimitPriceInput?.text).toString().takeIf { it != "0" } ?: ""
                // Each triple holds trigger price, order price and order type, and is null when no
                // trigger was entered.
                fragment.takeProfitPriceValue = if (triggerPrice.isNotEmpty()) Triple(triggerPrice, orderPriceTp, fragment.takeProfitOrderType) else null
                fragment.stopLossPriceValue = if (slTriggerPrice.isNotEmpty()) Triple(slTriggerPrice, orderPriceSl, fragment.stopLossOrderType) else null
                when {
                    fragment.selectedStopLossOrder != null || fragment.selectedTakeProfitOrder != null -> {
                        // Without a position the handler returns with nothing validated or
                        // cancelled.
                        val currentPosition = fragment.position ?: return@invoke
                        val orderSide = StrategyOrderUtils.toOrderSide(currentPosition.positionSide, currentPosition.side)
                        // When the check returns true, the handler stops here.
                        if (StrategyOrderUtils.validateStrategyTpSl(
                                fragment.requireContext(),
                                fragment.takeProfitPriceValue?.first?.toBigDecimalOrNull(),
                                fragment.stopLossPriceValue?.first?.toBigDecimalOrNull(),
                                ViewExt.parseBigDecimal(currentPosition.markPrice),
                                orderSide
                            )
                        ) return@invoke
                        val confirmationState = fragment.orderConfirmViewModel.confirmationState.value
                        // When the STOP_MARKET flag is true, the cancellation goes through
                        // confirmTpsl with a TpslToggleAction; otherwise submitting is set and the
                        // orders are cancelled at once.
                        if (confirmationState?.STOP_MARKET == true) {
                            fragment.confirmTpsl(
                                fragment.takeProfitPriceValue?.first ?: "",
                                fragment.stopLossPriceValue?.first ?: "",
                                TpslToggleAction(fragment).also {
                                    fragment.takeProfitPriceValue?.second
                                    fragment.takeProfitPriceValue?.third?.type
                                    fragment.stopLossPriceValue?.second
                                    fragment.stopLossPriceValue?.third?.type
                                }
                            )
                        } else {
                            fragment.submitting.set(true)
                            fragment.cancelTpslOrders()
                        }
                    }
                    else -> {
                        fragment.submitTpslInput(deferConfirm = false, bypassRegionConfirm = false)
                    }
                }
            }
        }
    }
}
