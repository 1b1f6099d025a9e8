package app.market.history

import app.reflect.TypeTokenBase

/**
 * Subclassing fixes the generic argument ArrayList<HistoryMarketItem> in the supertype, where
 * erasure cannot drop it.
 */
class HistoryMarketItemList : TypeTokenBase<ArrayList<HistoryMarketItem>>()
