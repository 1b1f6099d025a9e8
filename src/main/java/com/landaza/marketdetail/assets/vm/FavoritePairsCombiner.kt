/*
 * Suspend function object that builds the favorite rows for a tab. It reads the view model's
 * favorite pairs and drops those of another asset type or that are soft-delisting, then applies
 * the margin-tab rule. It turns each remaining pair into row data and sorts the rows with the
 * given sort item.
 */
package com.landaza.marketdetail.assets.vm

import com.landaza.data.beans.MarketPair
import com.landaza.finance.bean.ItemViewData
import com.landaza.finance.bean.SortItem
import com.landaza.marketdetail.activity.bean.MarketViewData
import com.landaza.marketdetail.vm.AssetItemViewModel

class FavoritePairsCombiner(private val viewModel: FavoriteAssetItemViewModel) :
    suspend (List<MarketPair>, List<MarketViewData>?, MarketPair?, SortItem) -> List<ItemViewData> {
    override suspend fun invoke(
        pairs: List<MarketPair>,
        currentTabData: List<MarketViewData>?,
        selectedPair: MarketPair?,
        sortItem: SortItem
    ): List<ItemViewData> {
        return viewModel.getFavoritePairs()
            .filter { viewModel.isMatchingAssetType(it) }
            .filter { !it.isSoftdelisting }
            .filter { pair ->
                // Margin tabs only keep pairs that allow the matching margin mode
                val keys = currentTabData?.map { it.key }
                when {
                    // The keys are checked in this order, so when both margin_all and margin_cross
                    // are present every pair stays; null tab data also keeps every pair.
                    keys != null && keys.contains("margin_all") -> true
                    keys != null && keys.contains("margin_cross") -> pair.isAllowCreateCross
                    keys != null && keys.contains("margin_isolated") -> pair.isAllowCreateIsolated
                    else -> true
                }
            }
            .map {
                // The first tab's key, or null when there is no tab data, goes in as the third
                // argument.
                AssetItemViewModel.toItemViewData(
                    it,
                    selectedPair,
                    currentTabData?.firstOrNull()?.key
                )
            }
            .run {
                AssetItemViewModel.sortList(this, sortItem)
            }
    }
}
