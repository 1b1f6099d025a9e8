package com.landaza.futures.features.tpsl

import app.futures.api3.FuturesApiHolder
import com.landaza.futures.common.bean.OrderStrategyDetailBean
import com.landaza.futures.common.bean.OrderStrategyUpdateRespBean
import io.reactivex.Observable
import app.strategy.OrderStrategyViewModel
import response.ResponseWrapper

/**
 * Loads and edits strategy sub-orders through the futures API.
 */
class StrategyOrderUpdater : OrderStrategyViewModel() {

    override fun loadStrategyDetail(
        strategyId: String?,
        strategyType: String?,
        symbol: String
    ): Observable<ResponseWrapper<OrderStrategyDetailBean>>? {
        // Positional, as the API declares it: the only non-null slot is the last.
        return FuturesApiHolder.getApi().getOrderStrategyDetail(
            strategyId,
            strategyType,
            symbol
        )
    }

    override fun updateSubOrder(
        bean: OrderStrategyDetailBean,
        subOrder: OrderStrategyDetailBean.SubOrder
    ): Observable<ResponseWrapper<OrderStrategyUpdateRespBean>>? {
        val strategyId = bean.strategyType
        val subOrderId = bean.strategyId
        // Only PENDING sub-orders are sent. Any other status returns null and makes no request.
        val everything = subOrder.status == "PENDING"
        if (!everything) {
            return null
        } else {
            // Arguments are positional and must match the API's order. Price is sent only for
            // LIMIT, STOP and TAKE_PROFIT. Other types send null. The api's placeAlgoOrder is the
            // update-sub-order call, whose raw reply is the update result.
            return FuturesApiHolder.getApi().placeAlgoOrder(
                strategyId,
                subOrderId,
                subOrder.strategySubId,
                subOrder.securityType,
                subOrder.symbol,
                subOrder.side,
                subOrder.type,
                subOrder.positionSide,
                subOrder.timeInForce,
                subOrder.quantity,
                subOrder.closePosition,
                if (subOrder.type in setOf("LIMIT", "STOP", "TAKE_PROFIT")) subOrder.price else null,
                subOrder.stopPrice,
                subOrder.activationPrice,
                subOrder.callbackRate,
                subOrder.workingType
            ) as Observable<ResponseWrapper<OrderStrategyUpdateRespBean>>?
        }
    }
}
