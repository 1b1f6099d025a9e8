package com.landaza.futures.trade.component

/** Margin settings of the order form's pair, as [UmTradePlaceOrderComponent.config] reads them. */
class MarginConfig(private val isolated: Boolean) {

    /**
     * Whether the available balance at [leverage] is capped by the maintenance margin
     * (withdrawableBalance's calAvailableBalance): isolated margin with a leverage set, as the
     * margin dialog passes isIsolated.
     */
    fun valueFor(leverage: Int): Boolean = isolated && leverage > 0
}
