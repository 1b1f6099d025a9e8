/*
 * Routes order results to UmTradePlaceOrderComponent by branch. Plain and strategy orders report
 * success, and the strategy branch also resets panels. A symbol and unit-type pair may reselect
 * the unit and recalculate, and a false flag hides the take-profit tip.
 */
package com.landaza.futures.trade.component

import android.view.View
import com.landaza.common.R
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.common.bean.FuturePlaceStrategyOrder

/** Order callbacks of [UmTradePlaceOrderComponent], selected by [branch]. */
class TradeOrderCallback(
    private val target: UmTradePlaceOrderComponent,
    private val branch: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val target = target
        when (branch) {
            0 -> {
                val it = p1 as Boolean
                // This branch passes false and the strategy branch passes true as the second
                // argument to onOrderPlaced.
                target.onOrderPlaced(R.string.future_create_order_success, false)
            }

            1 -> {
                (p1 as Pair<String, Map<String?, FutureContractUnitType>?>?)?.let {
                    val (symbol, unitTypes) = it
                    val orderViewModel = target.orderViewModel
                    // The selected unit resets only for the symbol currently shown, and other
                    // symbols leave it unchanged.
                    if (symbol == orderViewModel.symbol) {
                        orderViewModel.selectedUnit = orderViewModel.marketPair
                    }
                    // Recalculation runs for any symbol whose unit map is non-empty. A null map
                    // is treated as empty.
                    if (!unitTypes.isNullOrEmpty()) {
                        target.calculate(TradeActionCallback(target, 1))
                        target.refreshPanels()
                    }
                }
            }

            2 -> {
                val it = p1 as Boolean
                // A true value leaves the tip's visibility as it is.
                if (!it) {
                    // hide the tip
                    target.binding?.takeProfitTip?.visibility = View.GONE
                }
            }

            else -> {
                val it = p1 as FuturePlaceStrategyOrder
                target.onOrderPlaced(R.string.future_create_order_success, true)
                target.resetPanels()
            }
        }
    }
}
