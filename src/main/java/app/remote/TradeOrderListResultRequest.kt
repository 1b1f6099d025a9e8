package app.remote

import com.landaza.trade.sdk.data.TradeOrder
import response.Response2
import typetoken.TypeTokenBase

/**
 * Same type argument as TradeOrderListResultTask, declared as a separate class.
 */
class TradeOrderListResultRequest : TypeTokenBase<Response2<List<TradeOrder>>>() {
}
