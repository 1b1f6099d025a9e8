package app.futures.api4

import com.landaza.data.beans.MarketTradeHistory
import typetoken.TypeTokenBase

/**
 * Unwrapped MutableList of MarketTradeHistory, with no Response2 around it.
 */
class MarketTradeHistoryListType : TypeTokenBase<MutableList<MarketTradeHistory>>()
