/*
 * Gson type token capturing Response2 wrapping a List of TradeOrder, keeping nested generics.
 */
package app.remote

import com.google.gson.reflect.TypeToken
import com.landaza.trade.sdk.data.TradeOrder
import response.Response2

class TradeOrderListResultTask : TypeToken<Response2<List<TradeOrder>>>() {}
