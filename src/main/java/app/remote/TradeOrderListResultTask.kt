package app.remote

import com.landaza.trade.sdk.data.TradeOrder
import response.Response2
import typetoken.TypeTokenBase

/**
 * Captures a Response2 wrapping a TradeOrder list, kept past erasure.
 */
class TradeOrderListResultTask : TypeTokenBase<Response2<List<TradeOrder>>>() {}
