/*
 * Each emitted set replaces perpPairs before the icon is redrawn, so updateFavoriteIcon tests the
 * symbol against the new set; while no binding exists, only the set is stored.
 */
package com.landaza.marketdetail.toolbar.future.view

import kotlinx.coroutines.flow.FlowCollector
import marketdetail.viewmodel.BaseMarketDetailViewModel

/**
 * 集合更新后保存到 [FuturesToolBarFragment.perpPairs] 并刷新收藏图标。
 */
class FavoriteSetCollector(
    val fragment: FuturesToolBarFragment<*, *>,
    val viewModel: BaseMarketDetailViewModel
) : FlowCollector<Set<String>> {
    override suspend fun emit(value: Set<String>) {
        fragment.perpPairs = value
        fragment.viewModelLiveData.value?.let {
            fragment.updateFavoriteIcon(it.imageViewThird, viewModel.store.mergedLiveData.value)
        }
    }
}
