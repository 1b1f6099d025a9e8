package app.remote

import com.landaza.trade.sdk.data.TradeHistory
import response.Response2
import typetoken.TypeTokenBase

/**
 * Same type argument as TradeHistoryListResultRequest, declared as a separate class.
 */
class TradeHistoryListResultTask : TypeTokenBase<Response2<List<TradeHistory>>>()
