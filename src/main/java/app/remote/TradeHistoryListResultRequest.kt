/*
 * Gson type token for Response2 wrapping a List of TradeHistory, same as
 * TradeHistoryListResultTask.
 */
package app.remote

import com.google.gson.reflect.TypeToken
import com.landaza.trade.sdk.data.TradeHistory
import response.Response2

class TradeHistoryListResultRequest : TypeToken<Response2<List<TradeHistory>>>() {
}
