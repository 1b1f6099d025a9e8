/*
 * Gson type token for Response2 wrapping a List of TradeOrder, same as TradeOrderListResultTask.
 */
package app.remote

import com.google.gson.reflect.TypeToken
import com.landaza.trade.sdk.data.TradeOrder
import response.Response2

class TradeOrderListResultRequest : TypeToken<Response2<List<TradeOrder>>>() {
}
