/*
 * Bundles filtered balance detail rows with a separate list of USDT market pairs.
 */
package com.landaza.data.beans

data class MarketBalanceDetailData(
    val filter: List<MarketBalanceDetailPair>,
    val usdtPairs: List<MarketPair>,
)
