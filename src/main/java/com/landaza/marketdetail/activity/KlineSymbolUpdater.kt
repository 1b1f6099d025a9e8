/*
 * Sends the market pair's symbol, base asset and quote asset first to the order history model and
 * then to the kline model.
 */
package com.landaza.marketdetail.activity

import com.landaza.data.beans.BaseMarketPair

internal class KlineSymbolUpdater(private val activity: MarketDetailActivity) {
    /**
     * A null pair still updates both models, each receiving three nulls instead of being skipped.
     */
    suspend operator fun invoke(baseMarketPair: BaseMarketPair?) {
        with(activity.orderHistoryViewModel) {
            updateSymbol(
                baseMarketPair?.symbolString, baseMarketPair?.baseAsset, baseMarketPair?.quoteAsset
            )
        }
        with(activity.klineViewModel) {
            setSymbol(
                baseMarketPair?.symbolString, baseMarketPair?.baseAsset, baseMarketPair?.quoteAsset
            )
        }
    }
}
