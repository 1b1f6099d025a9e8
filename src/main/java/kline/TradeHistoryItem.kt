package kline

/** TradeHistoryItem under the name these callers import: the same type as [com.landaza.spot.classic.orders.tradehistory.TradeHistoryItem]. */
typealias TradeHistoryItem = com.landaza.spot.classic.orders.tradehistory.TradeHistoryItem
