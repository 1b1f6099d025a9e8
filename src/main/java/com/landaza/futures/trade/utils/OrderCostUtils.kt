package com.landaza.futures.trade.utils

import orderinput.OrderCostInput
import java.math.BigDecimal
import java.math.RoundingMode

/** Order cost of one side of the order form (AirdropSwitchAction kind 26). */
object OrderCostUtils {
    /**
     * Initial margin of [quantity] at [price] under [leverage], plus the loss already open
     * against [markPrice] (side code 11 long, else short), as orderCostEstimate in FuturesRiskKt
     * counts it; rounded up to [precision] places. Leverage 0 costs nothing.
     */
    @JvmStatic
    fun calculate(
        orderType: OrderCostInput.OrderType,
        sideCode: Int,
        leverage: Int,
        precision: Int,
        quantity: BigDecimal,
        price: BigDecimal,
        balance: BigDecimal,
        markPrice: BigDecimal
    ): BigDecimal {
        if (leverage == 0) return BigDecimal.ZERO
        val sideMul = if (sideCode == 11) BigDecimal.ONE else BigDecimal.ONE.negate()
        val openLoss = sideMul.multiply(markPrice.subtract(price)).min(BigDecimal.ZERO).abs().multiply(quantity)
        return price.multiply(quantity).divide(BigDecimal(leverage), precision + 8, RoundingMode.UP)
            .add(openLoss).setScale(precision, RoundingMode.UP)
    }
}
