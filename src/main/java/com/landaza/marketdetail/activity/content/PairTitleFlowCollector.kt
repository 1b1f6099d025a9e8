package com.landaza.marketdetail.activity.content

import com.landaza.data.beans.MarketPair

import kotlinx.coroutines.flow.FlowCollector

class PairTitleFlowCollector(
    private val collector: FlowCollector<String>,
) : FlowCollector<MarketPair?> {
    override suspend fun emit(value: MarketPair?) {
        // Placeholder used for a missing base or quote asset, computed only when needed
        val defaultMarket: String by lazy(PlaceholderSupplier.INSTANCE)
        // Each side falls back on its own, so a null pair puts the placeholder on both sides of
        // the slash.
        val left = value?.baseAsset ?: defaultMarket
        val right = value?.quoteAsset ?: defaultMarket
        collector.emit("$left/$right")
    }
}
