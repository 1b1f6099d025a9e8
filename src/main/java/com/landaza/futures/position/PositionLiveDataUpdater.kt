package com.landaza.futures.position

import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean
import com.landaza.finance.bean.FuturePosition

/**
 * Sets the close-position orders a position row shows (its take-profit and stop-market orders, as
 * FuturesPositionViewModel.updatePositions attaches them); null clears one, as for a closed position.
 */
class PositionLiveDataUpdater {

    fun updatePosition(
        position: FuturePosition?,
        takeProfitOrder: FutureHistoryOpenOrderItemBean?,
        stopOrder: FutureHistoryOpenOrderItemBean?,
    ) {
        position?.takeProfitMarketOrder = takeProfitOrder
        position?.stopMarketOrder = stopOrder
    }
}
