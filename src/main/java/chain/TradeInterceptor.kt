package chain

/** TradeInterceptor under the name these callers import: the same type as [tradechain.TradeInterceptor]. */
typealias TradeInterceptor = tradechain.TradeInterceptor
