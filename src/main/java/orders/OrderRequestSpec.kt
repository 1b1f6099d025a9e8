package orders

/** OrderRequestSpec under the name these callers import: the same type as [tradechain.OrderRequestSpec]. */
typealias OrderRequestSpec = tradechain.OrderRequestSpec
