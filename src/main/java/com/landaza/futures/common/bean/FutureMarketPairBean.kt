/*
 * Holds a market pair with its display texts for one list row. Identity uses only the pair's
 * symbol, firstId and lastId, while areContentsTheSame also compares four display strings.
 */
package com.landaza.futures.common.bean

import com.landaza.data.beans.FutureMarketPair

data class FutureMarketPairBean(
    var marketPair: FutureMarketPair? = null,
    var isFav: Boolean = false,
    var symbolText: String = "",
    var contractText: String = "",
    var latestPriceText: String = "",
    var priceCompare: Int = 0,
    var percentCompare: Int = 0,
    var percentText: String = "",
    var spreadZero: Boolean = false,
    var quoteVolume: String = "",
    var label: String? = null,
) {
    /**
     * This calls the overridden equals first, so a null or non-bean other returns false before any
     * field is read. Then it checks the symbol, price, percent and contract texts; isFav, label
     * and the compare fields are not checked.
     */
    fun areContentsTheSame(other: FutureMarketPairBean?): Boolean {
        return this == other &&
                this.symbolText == other?.symbolText &&
                this.latestPriceText == other.latestPriceText &&
                this.percentText == other.percentText &&
                this.contractText == other.contractText
    }

    // Two beans are the same market pair when symbol and id range match
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is FutureMarketPairBean) {
            return false
        }
        return this.marketPair?.symbol == other.marketPair?.symbol &&
                this.marketPair?.firstId == other.marketPair?.firstId &&
                this.marketPair?.lastId == other.marketPair?.lastId
    }

    override fun hashCode(): Int {
        // Hashes only the symbol, so beans that are equal always share a hash; a null pair or
        // symbol hashes as the empty string.
        return this.marketPair?.symbol?.hashCode() ?: "".hashCode()
    }
}
