/*
 * Builds the state for a futures market list as a chain of StateFlows. Market pairs, the bracket
 * map, favorites and a throttled refresh signal are mapped into view items. Each tab flow then
 * filters those items and sorts them by the current filter. sortData reads the last sort field and
 * order from a key-value store, moves the order one step through a desc, asc, none cycle, saves it
 * and emits a new filter. The tab list depends on which category lists are non-empty, and every
 * derived flow starts on its first collector and computes on the IO dispatcher.
 */
package com.landaza.market.activities

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.market.data.MarketFlows
import app.market.sort.MarketSortUtils
import app.market.view.MarketItemMapper
import app.settings2.StorageManager
import com.landaza.compose.components.market.MarketListFilterData
import com.landaza.compose.components.market.copy
import com.landaza.compose.components.market.MarketListFilterSort
import com.landaza.data.beans.MarketItemViewData
import com.landaza.util.ApplicationHolder
import com.landaza.util.model.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.runningReduce
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class FuturesMarketListViewModel : BaseViewModel() {
    val refreshTick = MutableStateFlow(0L)
    val refreshing = MutableStateFlow(false)
    val refreshingLive = MutableLiveData(false)
    val filterState = MutableStateFlow(MarketListFilterData())

    /**
     * The combine returns only the tick, and the resulting StateFlow skips equal values, so a
     * change to refreshing alone leaves refreshSignal unchanged; only a new refreshTick value
     * forces a rebuild. sample(500) emits at most the latest value once every 500 ms, so several
     * ticks inside one window become a single rebuild.
     */
    @OptIn(FlowPreview::class)
    val refreshSignal = combine(refreshing, refreshTick) { _, tick -> tick }
        .sample(500)
        .stateIn(viewModelScope, SharingStarted.Lazily, 0L)

    /**
     * Recomputes whenever any of the four inputs emits; the refresh value itself is ignored, only
     * its emission matters. Favorites become a HashSet so each pair's favorite check is a set
     * lookup rather than a scan of the favorites list.
     */
    val futureMarketData = combine(
        MarketFlows.futurePairs,
        MarketFlows.futureBracketMapState,
        MarketFlows.favoriteItems,
        refreshSignal,
    ) { list, bracketMap, favorites, _ ->
        val favSymbols = favorites.mapTo(HashSet()) { it.symbol }

        val result = list.map { pair ->
            MarketItemMapper.toFuturesItem(
                ApplicationHolder.appContext,
                pair,
                favSymbols.contains(pair.symbol),
                bracketMap,
            )
        }
        // Publishes the freshly mapped items to the shared MarketFlows state for other collectors.
        // With SharingStarted.Lazily this only happens once something has collected this flow,
        // directly or through a downstream tab flow.
        MarketFlows.futuresViewItemsState.emit(result)
        return@combine result
    }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * The All tab is the whole list, sorted by the current filter; the first element of the sort
     * query is the field and the second is the order.
     */
    val futuresAllDisplayData = combine(futureMarketData, filterState) { list, filter ->
        val sq = MarketSortUtils.sortQuery(filter)
        return@combine sortItems(list, sq.first, sq.second)
    }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * Stays true until the first non-empty list arrives, and then stays false for good, because
     * the running AND never turns true again. Example: emissions empty, empty, [x], empty give
     * true, true, false, false.
     */
    @JvmField val isInitialLoading = futuresAllDisplayData.map { it.isEmpty() }
        .runningReduce { acc, it -> acc && it }
        .stateIn(viewModelScope, SharingStarted.Lazily, true)

    /**
     * Keeps the 20 entries with the latest time, then applies the user sort. With no sort chosen,
     * sortItems returns the list as given, so the order stays newest first.
     */
    val futuresNewDisplayData = combine(futureMarketData, filterState) { list, filter ->
        val sq = MarketSortUtils.sortQuery(filter)
        var newDisplayData = list.sortedByDescending { it.time }
            .take(20)
        newDisplayData = sortItems(newDisplayData, sq.first, sq.second)
        return@combine newDisplayData
    }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    val futuresStockDisplayData = combine(futureMarketData, filterState) { list, filter ->
        val sq = MarketSortUtils.sortQuery(filter)
        // An item can belong to several sub-types, so it may appear in more than one tab.
        var displayData = list.filter {
            it.futuresSubType.contains(MarketItemViewData.FuturesSubType.Stock)
        }

        displayData = sortItems(displayData, sq.first, sq.second)
        return@combine displayData
    }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    val futuresHkStockDisplayData = combine(futureMarketData, filterState) { list, filter ->
        val sq = MarketSortUtils.sortQuery(filter)
        var displayData = list.filter {
            it.futuresSubType.contains(MarketItemViewData.FuturesSubType.HkStock)
        }

        displayData = sortItems(displayData, sq.first, sq.second)
        return@combine displayData
    }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * This flow keeps the Metal sub-type, and its result decides whether the Metals tab is shown.
     */
    val futuresRwaDisplayData = combine(futureMarketData, filterState) { list, filter ->
        val sq = MarketSortUtils.sortQuery(filter)
        var displayData = list.filter {
            it.futuresSubType.contains(MarketItemViewData.FuturesSubType.Metal)
        }

        displayData = sortItems(displayData, sq.first, sq.second)
        return@combine displayData
    }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    val futuresPreLaunchDisplayData = combine(futureMarketData, filterState) { list, filter ->
        val sq = MarketSortUtils.sortQuery(filter)
        // The newest-first ordering is the order shown when no sort is chosen. sortedWith is
        // stable, so items that compare equal under a user sort also keep this order.
        var displayData = list.filter {
            it.futuresSubType.contains(MarketItemViewData.FuturesSubType.PreLaunch)
        }
            .sortedByDescending { it.time }

        displayData = sortItems(displayData, sq.first, sq.second)
        return@combine displayData
    }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    val futuresTopDisplayData = combine(futureMarketData, filterState) { list, filter ->
        val sq = MarketSortUtils.sortQuery(filter)
        var displayData = list.filter {
            it.futuresSubType.contains(MarketItemViewData.FuturesSubType.Top)
        }
            .sortedByDescending { it.time }

        displayData = sortItems(displayData, sq.first, sq.second)
        return@combine displayData
    }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    val futuresMemeDisplayData = combine(futureMarketData, filterState) { list, filter ->
        val sq = MarketSortUtils.sortQuery(filter)
        var displayData = list.filter {
            it.futuresSubType.contains(MarketItemViewData.FuturesSubType.Meme)
        }
            .sortedByDescending { it.time }

        displayData = sortItems(displayData, sq.first, sq.second)
        return@combine displayData
    }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    val futuresAIDisplayData = combine(futureMarketData, filterState) { list, filter ->
        val sq = MarketSortUtils.sortQuery(filter)
        var displayData = list.filter {
            it.futuresSubType.contains(MarketItemViewData.FuturesSubType.AI)
        }
            .sortedByDescending { it.time }

        displayData = sortItems(displayData, sq.first, sq.second)
        return@combine displayData
    }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * All, Top, New, Meme and AI are always present. Stock, HkStock, PreLaunch and Metals are
     * added only when their filtered lists are non-empty, in the order written here. Sorting does
     * not change whether a list is empty, so a filter change alone does not change the tabs.
     */
    val futuresMarketTabs = combine(
        futuresStockDisplayData,
        futuresHkStockDisplayData,
        futuresRwaDisplayData,
        futuresPreLaunchDisplayData,
    ) { stockList, hkStockList, metalList, preLaunchList ->
        val tabData = mutableListOf<FutureMarketType>()

        tabData.add(FutureMarketType.All)
        tabData.add(FutureMarketType.Top)
        tabData.add(FutureMarketType.New)
        tabData.add(FutureMarketType.Meme)
        if (stockList.isNotEmpty()) {
            tabData.add(FutureMarketType.Stock)
        }
        if (hkStockList.isNotEmpty()) {
            tabData.add(FutureMarketType.HkStock)
        }
        tabData.add(FutureMarketType.AI)
        if (preLaunchList.isNotEmpty()) {
            tabData.add(FutureMarketType.PreLaunch)
        }
        if (metalList.isNotEmpty()) {
            tabData.add(FutureMarketType.Metals)
        }

        return@combine tabData
    }
        .distinctUntilChanged()
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, listOf(FutureMarketType.All))

    /**
     * Returns a sorted copy for the known fields price, chg, vol and name; an unknown field, or an
     * order other than desc or asc, returns the input unchanged. Descending order swaps the
     * compareValues arguments.
     */
    private fun sortItems(
        list: List<MarketItemViewData>,
        sortBy: String,
        lastSort: String
    ): List<MarketItemViewData> {
        val result = when (lastSort) {
            "desc" -> when (sortBy) {
                "price" -> list.sortedWith { a, b -> compareValues(b.priceValue, a.priceValue) }
                "chg" -> list.sortedWith { a, b -> compareValues(b.changePercentValue, a.changePercentValue) }
                "vol" -> list.sortedWith { a, b -> compareValues(b.quoteVolumeValue, a.quoteVolumeValue) }
                "name" -> list.sortedWith { a, b -> compareValues(b.symbol, a.symbol) }
                else -> list
            }

            "asc" -> when (sortBy) {
                "price" -> list.sortedWith { a, b -> compareValues(a.priceValue, b.priceValue) }
                "chg" -> list.sortedWith { a, b -> compareValues(a.changePercentValue, b.changePercentValue) }
                "vol" -> list.sortedWith { a, b -> compareValues(a.quoteVolumeValue, b.quoteVolumeValue) }
                "name" -> list.sortedWith { a, b -> compareValues(a.symbol, b.symbol) }
                else -> list
            }

            else -> list
        }
        return result
    }

    /**
     * Serializes sortData so that each read, step and write of the stored sort keys finishes
     * before the next call reads them. Without it, two quick taps could both read the same state
     * and produce the same step.
     */
    private val sortMutex = Mutex()

    /**
     * 排序数据
     * @param sortBy 排序字段
     */
    fun sortData(sortBy: String) {
        viewModelScope.launch(Dispatchers.IO) { sortMutex.withLock {
            val manager = StorageManager.Initializer.getInstance()
            val sortName = manager.kvStore.getString("futureMarketSort", "")
            val lastSortBy = manager.kvStore.getString("futureMarketSortBy", "")
            // The current clickCount is carried into the new filter unchanged.
            val clickCount = filterState.value.clickCount
            // 1.第一次点击, 降序 2.第二次点击, 升序 3.第三次点击, 默认排序(无排序)
            val sort = if (lastSortBy == sortBy) {
                // Example: the stored field is price and the user taps vol, so the order becomes
                // desc. Tapping vol again moves desc to asc, then asc to empty (no sort), then
                // back to desc. A stored empty order on the same field also restarts at desc.
                when (sortName) {
                    "desc" -> "asc"
                    "asc" -> ""
                    else -> "desc"
                }
            } else {
                "desc"
            }
            // 保存排序字段和排序方式
            manager.kvStore.putString("futureMarketSortBy", sortBy)
            // Both keys are saved before the filter is emitted, so the next call always reads this
            // step's result.
            manager.kvStore.putString("futureMarketSort", sort)
            initSort(sort, sortBy, clickCount)
        } }
    }

    /**
     * Starts from the default filter, so only the chosen field carries an order and any sort on
     * other fields is dropped. An unknown sortBy gives the default filter with only clickCount
     * set.
     */
    private suspend fun initSort(sort: String, sortBy: String, clickCount: Int) {
        val sortOrder = when (sort) {
            "desc" -> MarketListFilterSort.Descending
            "asc" -> MarketListFilterSort.Ascending
            else -> MarketListFilterSort.Default
        }

        val filterData = when (sortBy) {
            "chg" -> MarketListFilterData.lazyDefault.value.copy(priceChangeSort = sortOrder, clickCount = clickCount)
            "vol" -> MarketListFilterData.lazyDefault.value.copy(volumeSort = sortOrder, clickCount = clickCount)
            "name" -> MarketListFilterData.lazyDefault.value.copy(symbolSort = sortOrder, clickCount = clickCount)
            "price" -> MarketListFilterData.lazyDefault.value.copy(priceSort = sortOrder, clickCount = clickCount)
            else -> MarketListFilterData.lazyDefault.value.copy(clickCount = clickCount)
        }

        // Emitting here re-runs every combine that takes filterState, so every tab list is
        // re-sorted.
        filterState.emit(filterData)
    }
}
