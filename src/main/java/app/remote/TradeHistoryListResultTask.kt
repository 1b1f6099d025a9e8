/*
 * Gson type token capturing Response2 wrapping a List of TradeHistory, keeping nested generics.
 */
package app.remote

import com.google.gson.reflect.TypeToken
import com.landaza.trade.sdk.data.TradeHistory
import response.Response2

class TradeHistoryListResultTask : TypeToken<Response2<List<TradeHistory>>>()
