/*
 * Reloads data only while the refresh flag is true: portfolio data on every page, then market and
 * session bracket data on page 0, or a fetch through the market view model on any other page.
 */
package com.landaza.market.activities

import androidx.compose.runtime.MutableState
import com.landaza.market.datablocks.FuturePortfolioDataBlock
import app.currency.FutureMarketDataBlock
import locator.ServiceLocator
import futures.navigation.SessionProvider

internal fun refreshIfLoading(pageIndex: Int, viewModel: MarketListViewModel, refreshing: MutableState<Boolean>) {
    if (refreshing.value) {
        ServiceLocator.refresh(FuturePortfolioDataBlock::class.java)
        if (pageIndex == 0) {
            ServiceLocator.refresh(FutureMarketDataBlock::class.java)
            val session = SessionProvider.current()
            // With no current session, null is passed as the class.
            ServiceLocator.refresh(session?.bracketDataBlockClass)
        } else {
            // The safe call skips the fetch when marketViewModel is null.
            viewModel.marketViewModel?.fetchMarketData(null)
        }
    }
}
