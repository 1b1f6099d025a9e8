/*
 * Detail view model that exposes summaryData as stateHolder and serves a
 * FuturesFavoriteStateManager as its repository.
 */
package market.detail

import com.landaza.marketdetail.utils.FuturesFavoriteStateManager
import marketdetail.viewmodel.BaseMarketDetailViewModel

class MarketDetailHost : BaseMarketDetailViewModel(0) {
    @JvmField val stateHolder = summaryData
    val detailController = FuturesFavoriteStateManager(this)
    override fun getRepository() = detailController
}
