package tradechain

/** An order request that travels through a [TradeChain] of checks before it is placed. */
interface OrderRequestSpec
