/*
 * Carries a market pair's open, close and last prices plus display strings, matched by pair
 * identity rather than by price.
 */
package com.landaza.marketdetail.compare.bean

import com.landaza.data.beans.MarketPair

data class MarketCompareBean(
    var closeD: Double = 0.00,
    var openD: Double = 0.00,
    var lastPriceD: Double = 0.00,
    var displayPrice:String = "",
    var currencyPrice:String? = "") : MarketPair() {


    override fun equals(other: Any?): Boolean {
        if (other === this)
            return true
        if (other !is MarketPair)
            return false
        // Prices are ignored, so any MarketPair with the same four identifiers counts as equal.
        return this.symbol == other.symbol && this.baseAsset == other.baseAsset && this.quoteAsset == other.quoteAsset && this.parentMarket == other.parentMarket
    }

    /**
     * Hashing the symbol alone stays consistent with equals.
     */
    override fun hashCode(): Int {
        return this.symbol.hashCode()
    }

}
