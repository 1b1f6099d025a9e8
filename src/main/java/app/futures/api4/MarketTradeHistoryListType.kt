/*
 * Captures MutableList<MarketTradeHistory> so Gson parses a JSON array into history entries.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.MarketTradeHistory

class MarketTradeHistoryListType : TypeToken<MutableList<MarketTradeHistory>>()
