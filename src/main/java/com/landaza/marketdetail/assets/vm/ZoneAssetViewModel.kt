package com.landaza.marketdetail.assets.vm

import com.landaza.data.beans.MarketData
import com.landaza.data.beans.MarketPair
import com.landaza.marketdetail.vm.AssetItemViewModel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList

class ZoneAssetViewModel :AssetItemViewModel() {

    companion object {
         const val ZERO_VALUE = 0
    }

    suspend fun getAllPairsForZone(
        marketData: MarketData,
        allowedTagsF: ArrayList<String>?
    ): List<MarketPair>  {
        val pairs = marketData.pairs.toList()
        // Without allowed tags the result is empty, so ETF pairs are not returned either.
        if (allowedTagsF.isNullOrEmpty()) {
            return emptyList()
        }
        val pairsWithZoneTag = pairs.asFlow().onEach {
            // Sets null tags to an empty list on the shared pair objects, not on copies.
            it.tags = it.tags ?: mutableListOf()
        }
        val zonePairs = pairsWithZoneTag
            .filter { isMatchingAssetType(it) }
            .filterNot { it.isSoftdelisting }
            .filter { pair -> pair.tags?.any { tag -> tag in allowedTagsF } == true }
            .toList()
        // ETF pairs come first, followed by the pairs tagged for this zone
        return mutableListOf<MarketPair>().apply {
            // ETF pairs come from all pairs, with no asset-type, soft-delisting or tag filter, so
            // ETF pairs are left out of the zone part to appear only once.
            addAll(pairs.filter { it.isEtf } + zonePairs.filterNot { it.isEtf })
        }
    }
}
