package com.landaza.marketdetail.assets.vm

import androidx.lifecycle.viewModelScope
import com.landaza.data.beans.MarketData
import com.landaza.data.beans.MarketPair
import com.landaza.marketdetail.vm.AssetItemViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.yield

/**
 * Builds the sorted item list for one zone by feeding market pairs, view data and the chosen sort
 * into the inherited item-update hooks.
 */
class ZoneAssetItemViewModel : AssetItemViewModel() {

    /**
     * combine emits only after every source has emitted once, so nothing is shown until pairs,
     * view data and a sort item all exist; updateItems runs before onItemsUpdated for each list.
     */
    init {
        // 分区交易对与 MarketViewData 合并，生成列表数据后排序并刷新界面
        combine(flowPairsForZone(), marketViewDataFlow) { marketPairs, marketViewDataList ->
            Pair(marketPairs, marketViewDataList)
        }
            .map { (marketPairs, marketViewDataList) ->
                buildItemViewData(marketPairs, marketViewDataList)
            }
            .combine(sortItemFlow) { items, sortItem ->
                processItemsWithSort(items, sortItem)
            }
            .onEach { items -> updateItems(items) }
            .onEach { items -> onItemsUpdated(items) }
            .launchIn(viewModelScope)
    }

    /**
     * 将 MarketData 与 MarketViewData 列表拼成 Pair，
     * 以 MarketViewData 的 key 作为分区标签筛选交易对；
     * 列表为空时返回 null
     */
    private fun flowPairsForZone(): Flow<List<MarketPair>?> =
        combine(marketDataFlow, marketViewDataFlow) { marketData, marketViewDataList ->
            Pair(marketData, marketViewDataList)
        }.map { (marketData, marketViewDataList) ->
            if (marketViewDataList.isNullOrEmpty()) {
                // A null or empty view-data list yields null rather than an empty list, and that
                // null is passed to buildItemViewData.
                null
            } else {
                // Each view-data key serves as a zone tag, so keys "A" and "B" keep pairs tagged
                // with either.
                getAllPairsForZone(marketData, marketViewDataList.map { it.key })
            }
        }

    /**
     * 1. 按资产类型筛选
     * 2. 去掉没有 tags 的交易对
     * 3. 只保留 tags 中含有分区标签的交易对
     */
    private suspend fun getAllPairsForZone(
        marketData: MarketData,
        zoneTags: List<String>
    ): List<MarketPair> {
        // yield after each kept pair suspends so other coroutines can run during long pair lists.
        val pairsWithZoneTag = marketData.pairs.asFlow()
            .filter { isMatchingAssetType(it) }
            .filterNot { it.tags.isNullOrEmpty() }
            .filter { pair -> pair.tags?.any { it in zoneTags } == true }
            .onEach { yield() }
        // Returns an empty list when no pair matches.
        return pairsWithZoneTag.toList()
    }
}
