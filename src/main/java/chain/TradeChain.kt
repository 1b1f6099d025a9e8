package chain

/** TradeChain under the name these callers import: the same type as [tradechain.TradeChain]. */
typealias TradeChain = tradechain.TradeChain
