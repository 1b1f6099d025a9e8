package order

/** OrderRequestSpec under the name these callers import: the same interface as [tradechain.OrderRequestSpec]. */
typealias OrderRequestSpec = tradechain.OrderRequestSpec
