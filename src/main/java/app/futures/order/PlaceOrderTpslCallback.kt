/*
 * Copies take-profit and stop-loss strategy details into an order request, sets its direction, and
 * then places the order.
 */
package app.futures.order

import functions.TriFunction
import android.content.Context
import com.landaza.futures.common.bean.FuturePlaceOrderRequestBean
import com.landaza.futures.common.bean.UmPlaceOrderRequestBean
import futures.tpsl.StrategyInfo

class PlaceOrderTpslCallback(
    private val umRequest: UmPlaceOrderRequestBean,
    private val futureRequest: FuturePlaceOrderRequestBean,
    private val helper: FuturePlaceOrderStrategy,
    private val context: Context?
) : TriFunction<StrategyInfo?, StrategyInfo?, Int, Unit> {
    /**
     * A null takeProfit or stopLoss leaves that side's fields on umRequest unchanged, so values
     * set earlier stay in place.
     */
    override fun invoke(takeProfit: StrategyInfo?, stopLoss: StrategyInfo?, direction: Int) {
        takeProfit?.run {
            umRequest.strategyTakeProfitTriggerPrice = triggerPrice.toPlainString()
            umRequest.strategyTakeProfitTriggerPriceWorkingType = priceType.type
            umRequest.strategyAdvancedTakeProfitOrderPrice = limitPrice?.toPlainString()
            // A market order type maps to TAKE_PROFIT_MARKET and any other type to TAKE_PROFIT.
            // The stop-loss block maps the same way to STOP_MARKET or STOP.
            umRequest.strategyAdvancedTakeProfitOrderType = if (orderType.isMarket) "TAKE_PROFIT_MARKET" else "TAKE_PROFIT"
        }
        stopLoss?.run {
            umRequest.strategyStopLossTriggerPrice = triggerPrice.toPlainString()
            umRequest.strategyStopLossTriggerPriceWorkingType = priceType.type
            umRequest.strategyAdvancedStopLossOrderPrice = limitPrice?.toPlainString()
            umRequest.strategyAdvancedStopLossOrderType = if (orderType.isMarket) "STOP_MARKET" else "STOP"
        }
        umRequest.directionType = direction
        // Placement uses futureRequest, not umRequest, with true as the last argument, after all
        // umRequest fields are written.
        FuturePlaceOrderStrategy.placeOrder(futureRequest, helper, context, true)
    }
}
