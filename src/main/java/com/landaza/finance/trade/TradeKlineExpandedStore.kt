package com.landaza.finance.trade

/**
 * Remember the "expand K" state locally, per market.
 */
object TradeKlineExpandedStore {

    enum class Market {
        PERPETUAL,
        SPOT
    }

    /**
     * Held in memory for the process only. A market with no entry has no stored state.
     */
    @JvmField
    val expandedStates = LinkedHashMap<Market, Boolean>()
}
