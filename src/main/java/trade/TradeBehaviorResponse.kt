package trade

/** The answer of get-trade-behavior: the stored setting, null when the user never set one. */
data class TradeBehaviorResponse(val config: TradeBehaviorConfig? = null)
