/*
 * Handles two-argument selection callbacks, chosen by kind. Kind 0 applies a chosen position sort
 * type and order to a FuturePositionFragment. If either value is missing, it resets to the default
 * sort instead. Any other kind applies a BBO choice on UmClosePositionFragment and then refreshes
 * the dependent visibility, summary and amount fields.
 */
package com.landaza.futures.position

import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import com.landaza.finance.bean.UmPlaceOrderBBOType
import com.landaza.finance.trade.sort.PositionSortOrder
import com.landaza.finance.trade.sort.PositionSortType
import com.landaza.futures.api.bean.FutureContractUnitType
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Merged two-argument lambdas: position sort selection (0) and close-position BBO selection (else). */
class PositionSortOrBboHandler(
    val fragment: Fragment,
    val kind: Int
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val self = fragment as FuturePositionFragment
            val type = p1 as PositionSortType?
            val order = p2 as PositionSortOrder?
            if (type != null && order != null) {
                self.viewModel.sortType = type
                self.viewModel.sortOrder = order
                // Only an explicit choice sets sortChanged. The reset path leaves it unchanged.
                self.viewModel.sortChanged = true
                self.updateSortIcon()
                self.lifecycle.coroutineScope.launch(Dispatchers.Default) {
                    initHideOtherSymbolViewTask(self)
                }
            } else {
                // The reset uses DEFAULT with HIGH_TO_LOW, then passes the current positions back
                // to updatePositions. A null or empty list is skipped.
                self.viewModel.sortType = PositionSortType.DEFAULT
                self.viewModel.sortOrder = PositionSortOrder.HIGH_TO_LOW
                self.updateSortIcon()
                val vm = self.accountViewModel
                if (vm != null) {
                    val d = vm.positions.getValue()
                    if (d != null && d.isNotEmpty()) vm.updatePositions(d)
                }
            }
            Unit
        }
        else -> {
            val self = fragment as UmClosePositionFragment
            val type = p1 as UmPlaceOrderBBOType?
            self.bboEnabled = p2 as Boolean?
            self.bboType = type
            // The BBO price is cleared before the refresh calls below, so they run without a price
            // left over from the previous selection.
            self.bboPrice = null
            self.updateBboVisibility()
            self.refreshSummary()
            // In coin units the amount input is left untouched. Otherwise its base size is set to
            // the absolute value of the current quantity text, and any active percentage is
            // applied again against that new base.
            if (self.contractUnitType != FutureContractUnitType.COIN) {
                self.binding?.let { b ->
                    b.amountInput.baseSize = BigDecimal(self.getQuantityText(false)).abs()
                    if (b.amountInput.hasPercent()) b.amountInput.applyPercent()
                }
                self.binding?.let { self.updateAmountLabel(it) }
            }
            Unit
        }
    }
}
