/*
 * On each emission, finds the current position's close-position take-profit and stop-market orders
 * among the account's open orders. It stores them and the partial TP/SL orders on the position,
 * then pushes them to the fragment and refreshes the buttons.
 */
package com.landaza.futures.common.features.tpsl

class TpslOpenOrdersObserver(private val fragment: FuturePositionTpslFragment) : (List<*>?) -> Unit {
    override fun invoke(orders: List<*>?) {
        val currentPosition = fragment.position ?: return
        val openOrdersViewModel = fragment.accountViewModel
        // Close-position orders of this position placed on the opposite side
        val closeOrders = openOrdersViewModel.openOrders.value?.filter { order ->
            order.symbol == currentPosition.symbol &&
                order.positionSide == currentPosition.positionSide &&
                order.closePosition &&
                order.side != currentPosition.side
        }
        // Type matching ignores case, and only the first match is kept. The value is null when
        // nothing matches or when no open orders are loaded.
        currentPosition.takeProfitMarketOrder =
            closeOrders?.firstOrNull { "TAKE_PROFIT_MARKET".equals(it.origType, ignoreCase = true) }
        currentPosition.stopMarketOrder =
            closeOrders?.firstOrNull { "STOP_MARKET".equals(it.origType, ignoreCase = true) }
        currentPosition.setPartialTpSlOrders(openOrdersViewModel.findPartialTpSlOrders(currentPosition))
        fragment.setTakeProfitOrder(currentPosition.takeProfitMarketOrder)
        fragment.setStopLossOrder(currentPosition.stopMarketOrder)
        fragment.updateButtonsState()
    }
}
