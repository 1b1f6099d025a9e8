package app.remote

import com.landaza.data.beans.MarketTradeHistory
import typetoken.TypeTokenBase

/**
 * A bare list of MarketTradeHistory with no Response2 wrapper.
 */
class MarketTradeHistoryListTask : TypeTokenBase<List<MarketTradeHistory>>() {}
