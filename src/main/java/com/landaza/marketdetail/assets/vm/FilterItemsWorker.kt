/*
 * Filters the market pairs by a search text, ranks the matches and pushes the resulting rows to
 * the assets view model on the main thread. execute runs compareToNormal and maps each ranked pair
 * to row data with the selected pair. It then lets the view model refresh favorite status and
 * calls updateItems.
 */
package com.landaza.marketdetail.assets.vm

import com.landaza.marketdetail.vm.AssetItemViewModel
import com.landaza.data.beans.MarketData
import com.landaza.data.beans.MarketPair
import com.landaza.util.ServiceAliasResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FilterItemsWorker(
    private val marketData: MarketData?,
    private val viewModel: AssetsViewModel,
    private val filterText: String?,
    private val selectedPair: MarketPair?
) {
    suspend fun execute() {
        // A null market data or null filter text yields a null cache, which is still passed to
        // updateItems.
        val cache = marketData?.let {
            filterText?.let { text ->
                compareToNormal(it, text)
            }
                ?.map {
                    AssetItemViewModel.toItemViewData(
                        it,
                        selectedPair,
                        null
                    )
                }
        }?.let { viewModel.refreshFavoriteStatus(it) }
        withContext(Dispatchers.Main) {
            viewModel.updateItems(cache)
        }
    }

    /**
     * Ranks matches in groups: base starts with the text (priority quotes first in their list
     * order, then by quote), base contains the text (by base), quote starts with it (by symbol),
     * quote contains it (by quote), then the other matches by symbol. With text "eth" and priority
     * quotes ["usdt"], ETH/USDT precedes ETH/BTC, which precedes SETH/USDT.
     */
    private fun compareToNormal(
        marketData: MarketData,
        text: String
    ): List<MarketPair> {
        val filterText = text.trim()
        val result = mutableListOf<MarketPair>()
        val typePairs = marketData.pairs.toList().filter { viewModel.isMatchingAssetType(it) }
        //  1. 首先出现symbol，src，baseAsset
        val exactMatchCoins = typePairs.filter {
            it.symbol.trim().contains(filterText, true)
                    || it.baseAsset.trim().contains(filterText, true)
                    || ServiceAliasResolver.matchesServiceName(it.baseAsset, filterText)
        }
        // 2. baseAsset包含关系：按dst头命中情况，dst命中排名优先，dst开头命中再优先
        val baseContainPairs = exactMatchCoins.filter {
            it.baseAsset.contains(filterText, true)
        }
        val baseStartPairs = baseContainPairs.filter {
            it.baseAsset.startsWith(filterText, ignoreCase = true)
        }
        val priorityQuotePairs = baseStartPairs.filter {
            it.quoteAsset.lowercase() in viewModel.priorityQuoteAssets
        }.sortedBy {
            viewModel.priorityQuoteAssets.indexOf(it.quoteAsset.lowercase())
        }
        result += priorityQuotePairs
        val left = baseStartPairs.toMutableList().apply {
            removeAll(priorityQuotePairs)
        }
        if (left.size > 1) {
            left.sortBy { it.quoteAsset.lowercase() }
        }
        result += left
        result += baseContainPairs.toMutableList().apply {
            removeAll(baseStartPairs)
        }.sortedBy {
            it.baseAsset.lowercase()
        }
        // 3. quoteAsset包含关系：开头命中优先
        val residuePairs = exactMatchCoins.toMutableList().apply {
            removeAll(baseContainPairs)
        }
        val quoteContainPairs = residuePairs.filter {
            it.quoteAsset.contains(filterText, true)
        }
        val quoteStartPairs = quoteContainPairs.filter { pair ->
            pair.quoteAsset.startsWith(
                filterText,
                ignoreCase = true
            )
        }.sortedBy { it.symbol.lowercase() }
        result += quoteStartPairs
        result += quoteContainPairs.toMutableList().apply {
            removeAll(quoteStartPairs)
        }.sortedBy { inner ->
            inner.quoteAsset.lowercase()
        }
        residuePairs.removeAll(quoteContainPairs)
        result += residuePairs.sortedBy { inner -> inner.symbol.lowercase() }
        // Soft-delisting pairs are removed only after ranking, so they never reach the rows.
        return result.filterNot { it.isSoftdelisting }
    }
}
