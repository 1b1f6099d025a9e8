package com.landaza.futures.trade.component

/** Order form actions of [UmTradePlaceOrderComponent] queued through postTradeAction, selected by [kind]. */
internal class OrderFormCallback(
    private val component: UmTradePlaceOrderComponent,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // After a symbol change: the cleared price (or BBO) field takes the new pair's last price.
            1 -> component.fillDefaultPrice()
        }
    }
}
