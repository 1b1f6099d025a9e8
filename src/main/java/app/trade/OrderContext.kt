package app.trade

import app.trade.view.TradeFormView
import com.landaza.futures.common.bean.UmPlaceOrderRequestBean

/**
 * One futures order being checked and submitted: the request built from the panel, the form the
 * user filled in, and the side of the order ("BUY" for direction 11, otherwise "SELL", as the
 * place-order strategy reads the main side).
 */
class OrderContext(
    @JvmField val request: UmPlaceOrderRequestBean,
    @JvmField val form: TradeFormView,
) {
    @JvmField
    val tradeForm: TradeFormView = form

    @JvmField
    val side: String = if (request.directionType == 11) "BUY" else "SELL"
}
