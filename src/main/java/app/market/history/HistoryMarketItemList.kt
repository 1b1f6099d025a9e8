/*
 * Captures the generic type ArrayList<HistoryMarketItem> so Gson can deserialize a JSON array into
 * typed items.
 */
package app.market.history

import com.google.gson.reflect.TypeToken

class HistoryMarketItemList : TypeToken<ArrayList<HistoryMarketItem>>()
