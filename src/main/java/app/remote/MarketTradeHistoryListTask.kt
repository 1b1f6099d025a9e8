/*
 * Gson type token for a bare List of MarketTradeHistory, with no Response2 wrapper.
 */
package app.remote

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.MarketTradeHistory

class MarketTradeHistoryListTask : TypeToken<List<MarketTradeHistory>>() {}
