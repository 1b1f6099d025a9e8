/*
 * Records a banner id as dismissed in key-value storage and recomputes the fragment's visible
 * banner list.
 */
package com.landaza.portfolio.dashboard

import app.promo.DismissedBannerStore
import app.settings2.StorageManager

internal class DismissBannerAction(
    private val fragment: DexPortfolioFragment,
) : (String) -> Unit {
    override fun invoke(bannerId: String) {
        val storage = StorageManager.getInstance()
        val dismissed = DismissedBannerStore.loadDismissedBanners(storage)
        // An id that is already dismissed is not written again, but the visible list is still
        // recomputed.
        if (bannerId !in dismissed) {
            val dismissedIds = (dismissed + bannerId).joinToString(",")
            storage.kvStore.putString("portfolio_banner_dismissed", dismissedIds)
        }
        fragment.visibleBannerIds.value = DexPortfolioFragment.getVisibleBannerIds()
    }
}
