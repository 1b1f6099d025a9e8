/*
 * Handles the second button. In HasOrdersState it cancels the TP/SL orders. Otherwise it enters
 * that state, reapplies the selected orders to the fragment and refreshes the buttons.
 */
package com.landaza.futures.common.features.tpsl

import com.velnenor.android.uikit.button.AsterButton

class TpslEventHandler(private val fragment: FuturePositionTpslFragment) : (AsterButton) -> Unit {
    override fun invoke(button: AsterButton) {
        when (fragment.state) {
            is FuturePositionTpslFragment.TpslEditState.HasOrdersState -> {
                fragment.cancelTpslOrders()
            }

            else -> {
                fragment.state = FuturePositionTpslFragment.TpslEditState.HasOrdersState
                fragment.setTakeProfitOrder(fragment.selectedTakeProfitOrder)
                fragment.setStopLossOrder(fragment.selectedStopLossOrder)
                fragment.updateButtonsState()
            }
        }
    }
}
