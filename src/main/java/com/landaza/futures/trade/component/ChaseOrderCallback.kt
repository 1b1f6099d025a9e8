/*
 * Dispatches chase-order results to UmTradePlaceOrderComponent by a fixed branch number: branch 0
 * reports a created chase order as placed, and any other branch acts only on a true result.
 */
package com.landaza.futures.trade.component

import com.landaza.common.R
import com.landaza.futures.common.bean.ChaseOrderCreateResultPo

/** Chase order callbacks of [UmTradePlaceOrderComponent], selected by [branch]. */
class ChaseOrderCallback(
    private val target: UmTradePlaceOrderComponent,
    private val branch: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val target = target
        when (branch) {
            0 -> {
                val it = p1 as ChaseOrderCreateResultPo
                target.onOrderPlaced(R.string.future_chase_create_order_success, true)
            }

            else -> {
                val it = p1 as Boolean?
                if (it == true) {
                    // Chase state is reset before formatAmount runs, so the amount is formatted
                    // for the current order id after the reset.
                    target.resetChaseState()
                    target.chaseViewModel.formatAmount(target.getCurrentOrderId())
                }
            }
        }
    }
}
