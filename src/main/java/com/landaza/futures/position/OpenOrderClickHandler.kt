package com.landaza.futures.position

import app.compose.FuturesTpSlOpenOrderItemData

/**
 * The TP/SL open-orders list's row callback (OpenOrdersContentComposable remembers kind 1): the
 * row's orders leave the list at once, then the open orders are loaded again.
 */
class OpenOrderClickHandler(
    val fragment: FutureTpSlOpenOrdersFragment,
    val kind: Int,
) : Function1<FuturesTpSlOpenOrderItemData, Unit> {

    override fun invoke(item: FuturesTpSlOpenOrderItemData) {
        item.orderIds.forEach(fragment::removeOrder)
        fragment.refreshOpenOrders()
    }
}
