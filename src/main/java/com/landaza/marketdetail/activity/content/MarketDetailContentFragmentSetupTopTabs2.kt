/*
 * Hands the pair's symbol and base asset to the tab controller; a null pair sends nulls for both.
 */
package com.landaza.marketdetail.activity.content

import com.landaza.data.beans.MarketPair

internal class MarketDetailContentFragmentSetupTopTabs2(
    private val controller: MarketDetailTopTabController,
) {
    suspend operator fun invoke(pair: MarketPair?) {
        controller.updateSymbols(newSymbol = pair?.symbol, newTokenSymbol = pair?.baseAsset)
    }
}
