/*
 * Implements LoadCallback so that every completed load asks ServiceLocator to refresh
 * FuturePortfolioDataBlock; start and error events are ignored.
 */
package com.landaza.market.activities.future.item

import callback3.LoadCallback
import com.landaza.market.datablocks.FuturePortfolioDataBlock
import service.ServiceLocator

class FavoriteListCallback : LoadCallback {
    override fun onStart() {}
    override fun onComplete() {
        ServiceLocator.refresh(FuturePortfolioDataBlock::class.java)
    }
    override fun onError(e: Throwable) {}
}
