/*
 * Passes a prepared list of item rows straight into the favorite view model's updateItems.
 */
package com.landaza.marketdetail.assets.vm

import com.landaza.finance.bean.ItemViewData

class FavoriteItemsCollector(private val viewModel: FavoriteAssetItemViewModel) {
    suspend fun collect(cache: List<ItemViewData>) {
        viewModel.updateItems(cache)
    }
}
