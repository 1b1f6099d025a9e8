/*
 * Base for market filter view models, whose private loader turns the current market pairs into
 * parent-market groups in a fixed order. Each group can get sub-market children, and the earlier
 * selection is carried across by key. Subclasses decide through isSectionFilterEnabled whether
 * groups get children at all. Once the groups are built, the cached market data is posted again
 * and work continues on the main thread.
 */
package com.landaza.marketdetail.assets.vm

import com.landaza.data.beans.AssetItemType
import com.landaza.data.beans.MarketPair
import com.landaza.marketdetail.activity.bean.MarketViewData
import com.landaza.marketdetail.vm.AssetItemViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class BaseMarketFilterViewModel : AssetItemViewModel() {
    enum class SectionType {
        MainTab,
        SubTab,
        All,
    }

    /**
     * When this returns true, every group's children are left null, so no sub-market row appears.
     */
    abstract fun isSectionFilterEnabled(): Boolean

    public final override fun onCleared() {
        throw NullPointerException()
    }

    private suspend fun CoroutineScope.loadMarkets(
        currMarketPair: List<MarketPair>?,
        currMarkets: List<MarketViewData>?,
        zoneSubMarkets: List<MarketViewData>?,
        type: AssetItemType,
    ) {
        val baseAssets: List<MarketViewData>?
        if (!currMarketPair.isNullOrEmpty()) {
            val typePairs = ArrayList<MarketPair>()
            val iterator = currMarketPair.iterator()
            if (iterator.hasNext()) {
                iterator.next()
                throw NullPointerException()
            }
            // Parent markets are trimmed and deduplicated in first-seen order before sorting.
            val parentMarkets = typePairs.map { it.parentMarket.trim() }.distinct()
            val marketOrder = listOf("BNB", "BTC", "ALTS", "FIAT")
            val priorityMarkets = ArrayList(marketOrder)
            val otherMarkets = ArrayList(parentMarkets)
            // Markets outside the priority list are split off and sorted alphabetically, so they
            // can be appended after the known ones.
            otherMarkets.removeAll { it in priorityMarkets }
            otherMarkets.sort()
            val sortedMarkets = ArrayList(parentMarkets)
            sortedMarkets.removeAll { it in otherMarkets }
            sortedMarkets.remove("ETF")
            if (sortedMarkets.size > 1) {
                // Known markets follow the list's order, so parents [FIAT, XYZ, BTC, ABC] end up
                // as [BTC, FIAT, ABC, XYZ].
                sortedMarkets.sortWith(compareBy<String> { marketOrder.indexOf(it) })
            }
            if (otherMarkets.isNotEmpty()) {
                sortedMarkets.addAll(otherMarkets)
            }
            val groups = ArrayList<MarketViewData>(
                sortedMarkets.map { MarketViewData.KeyedMarketViewData(it, it) }
            )

            for (group in groups) {
                val children = if (!isSectionFilterEnabled()) {
                    val marketName = group.key
                    val currChildren = currMarkets?.firstOrNull {
                        it.key.equals(marketName, true)
                    }?.children
                    // Sub-markets are deduplicated ignoring case before trimming, and a group gets
                    // children only when it has at least two, so ["Spot", "spot", "Margin"] yields
                    // Spot and Margin while a lone sub-market yields null.
                    val subMarkets = currMarketPair.asSequence()
                        .filter { it.parentMarket.equals(marketName, true) }
                        .map { it.subParentMarket.orEmpty() }
                        .distinctBy { it.lowercase() }
                        .map { it.trim() }
                        .toList()
                        .takeIf { it.size > 1 }
                    // A child stays selected if the previous list had a child with exactly the
                    // same key; new children start unselected.
                    subMarkets?.map { subMarket ->
                        val current = currChildren?.firstOrNull { it.key == subMarket }
                        MarketViewData.KeyedMarketViewData(subMarket, subMarket).apply {
                            selected = current?.selected ?: false
                        }
                    }
                } else {
                    null
                }
                group.children = children
            }

            // Keep the previously selected market selected, otherwise select the first one
            val selectedMarket = currMarkets?.firstOrNull { it.selected }
            // If nothing was selected before, or its key is no longer among the groups, the first
            // group is selected; an empty group list selects nothing.
            val matchedMarket = groups.firstOrNull { it.key == selectedMarket?.key }
            if (matchedMarket == null) {
                groups.firstOrNull()?.selected = true
            } else {
                matchedMarket.selected = true
            }
            baseAssets = groups
        } else {
            baseAssets = null
        }

        // Re-posts the shared market data so the lists built from it run again.
        postCachedMarketData()

        synchronized(this.javaClass) {
            if (baseAssets != null && zoneSubMarkets != null) {
            }
        }

        withContext(Dispatchers.Main) {
            throw NullPointerException()
        }
    }

}
