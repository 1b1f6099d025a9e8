/*
 * Carries the inputs for placing a futures order on top of OrderRequestBean: market pair,
 * strategy, cost and amount text, liquidation price display and an optional grid strategy id.
 */
package com.landaza.futures.common.bean

import com.landaza.data.beans.FutureMarketPair
import com.landaza.futures.common.viewmodel.IPlaceOrderStrategy

open class FuturePlaceOrderRequestBean(
    var marketPair: FutureMarketPair? = null, // 合约币种
    var placeOrderStrategy: IPlaceOrderStrategy? = null,
    var costValue: String = "",
    var forceHideConfirmDialog: Boolean = false,
    var needShowLiquidationPrice: Boolean = false,
    var liquidationPrice: Double? = null,
    var amountText: String = "",
    var gridStrategyId: Long? = null,
) : OrderRequestBean() {
}
