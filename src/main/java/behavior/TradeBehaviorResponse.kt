package behavior

/** TradeBehaviorResponse under the name the futures API imports: the same type as [trade.TradeBehaviorResponse]. */
typealias TradeBehaviorResponse = trade.TradeBehaviorResponse
