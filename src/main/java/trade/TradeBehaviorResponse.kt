package trade

import com.google.gson.annotations.Expose

/** The answer of get-trade-behavior: the stored setting, null when the user never set one. */
data class TradeBehaviorResponse(@Expose val config: TradeBehaviorConfig? = null)
