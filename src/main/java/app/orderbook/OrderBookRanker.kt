package app.orderbook

/** The order-book row ranking under the name these callers import: the same object as [orderbook.DepthRanker]. */
typealias OrderBookRanker = orderbook.DepthRanker
