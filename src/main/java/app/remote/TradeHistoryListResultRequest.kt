package app.remote

import com.landaza.trade.sdk.data.TradeHistory
import response.Response2
import typetoken.TypeTokenBase

/**
 * Mirrors TradeHistoryListResultTask. Both capture a Response2 of a TradeHistory list.
 */
class TradeHistoryListResultRequest : TypeTokenBase<Response2<List<TradeHistory>>>() {
}
