/*
 * Turns the shared spot pair, favourite and refresh flows into sorted market lists for each tab of
 * a spot market screen. marketData maps the pairs to view items, marks favourites and republishes
 * the result to MarketFlows.spotViewItemsState. The all, new, meme and rocket-launch lists each
 * sort that data using filterState, and marketTabs is built from the meme and rocket-launch lists.
 * sortData saves the clicked column and direction in the key-value store and emits a new
 * filterState, which re-sorts every list. Every derived flow starts lazily in viewModelScope when
 * first collected.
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
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SpotMarketListViewModel : BaseViewModel() {

    /**
     * Raising this value makes refreshSignal emit a new tick, which rebuilds marketData.
     */
    val refreshTick = MutableStateFlow(0L)
    val isRefreshing = MutableStateFlow(false)
    @JvmField val loadingState = MutableLiveData(false)
    val filterState = MutableStateFlow(MarketListFilterData())
    /**
     * Makes sortData calls run one at a time, so each click reads the direction the previous click
     * stored.
     */
    private val sortMutex = Mutex()


    /**
     * sample(500) passes on only the latest tick in each 500 ms window, so ticks 1, 2 and 3 inside
     * one window reach marketData as 3. stateIn drops a tick equal to the current one.
     */
    val refreshSignal: StateFlow<Long> = combine(
        isRefreshing,
        refreshTick
    ) { isRefreshing, tick ->
        tick
    }.sample(500).stateIn(viewModelScope, SharingStarted.Lazily, 0L)

    val marketData = combine(
        MarketFlows.spotPairs,
        refreshSignal,
        MarketFlows.favoriteItems
    ) { pairs, tick, favorites ->
        val filtered = favorites.filter { it.type == "spot" }
        // Favourites are matched on the "base/quote" form, so a pair with base BTC and quote USDT
        // is a favourite only if a spot favourite has symbol "BTC/USDT".
        val favorites2 = filtered.asSequence().map { it.symbol }.toHashSet()
        val viewDataList: List<MarketItemViewData> = pairs.map {
            MarketItemMapper.toSpotItem(ApplicationHolder.getAppContext(), it, it.let { favorites2.contains(it.baseAsset + "/" + it.quoteAsset) })
        }
        // Shares the same mapped list with other collectors of MarketFlows each time it is
        // rebuilt.
        MarketFlows.spotViewItemsState.emit(viewDataList)
        viewDataList
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    val allDisplayData = combine(marketData, filterState) { list, filterData ->
        val (sortName, sortOrder  ) = MarketSortUtils.sortQuery(filterData)
        sortList(list, sortName, sortOrder)
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * Stays true while every list so far has been empty. For lists [], [x], [] it gives true,
     * false, false, so it never goes back to loading.
     */
    @JvmField val isInitialLoading = allDisplayData.map { list ->
        list.isEmpty()
    }.runningReduce { a, b ->
        a && b
    }.stateIn(viewModelScope, SharingStarted.Lazily, true)

    val newDisplayData = combine(marketData, filterState) { list, filterData ->
        val (sortName, sortOrder  ) = MarketSortUtils.sortQuery(filterData)
        // Keeps the 20 items with the latest time. With no column sort, sortList returns them
        // newest first.
        val k = list.sortedWith { a, b ->
            b.time.compareTo(a.time)
        }.take(20)
        sortList(k, sortName, sortOrder)
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    val memeDisplayData = combine(marketData, filterState) { list, filterData ->
        val (sortName, sortOrder  ) = MarketSortUtils.sortQuery(filterData)
        // Time-descending order only shows when no column sort is active, because sortList
        // re-sorts otherwise.
        val datas = list.filter { it.futuresSubType.contains(MarketItemViewData.FuturesSubType.Meme) }
        val sortedData = datas.sortedWith { a, b ->
            b.time.compareTo(a.time)
        }
        sortList(sortedData, sortName, sortOrder)
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    val rocketLaunchDisplayData = combine(marketData, filterState) { list, filterData ->
        val (sortName, sortOrder  ) = MarketSortUtils.sortQuery(filterData)
        // Built like the meme list but filtered on the RocketLaunch subtype.
        val datas = list.filter { it.futuresSubType.contains(MarketItemViewData.FuturesSubType.RocketLaunch) }
        val sortedData = datas.sortedWith { a, b ->
            b.time.compareTo(a.time)
        }
        sortList(sortedData, sortName, sortOrder)
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * All and New are always present. RocketLaunch and then Meme are added only while their lists
     * are non-empty. The value is an empty list until the first emission.
     */
    @JvmField val marketTabs = combine(memeDisplayData, rocketLaunchDisplayData) { memeData, rocketData ->
        val list = arrayListOf<SpotMarketType>(SpotMarketType.All, SpotMarketType.New)
        if (rocketData.isNotEmpty()) {
            list.add(SpotMarketType.RocketLaunch)
        }
        if (memeData.isNotEmpty()) {
            list.add(SpotMarketType.Meme)
        }
        list
    }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * sortedWith is stable, so equal keys keep the incoming order. An unknown column or direction
     * returns the list as it is. compareValues ranks null below any value.
     */
    private fun sortList(
        list: List<MarketItemViewData>,
        sortName: String,
        sortOrder: String
    ): List<MarketItemViewData> {
        // Passes b before a to reverse the natural order of each key.
        fun descending() = when (sortName) {
            "name" -> list.sortedWith { a, b -> compareValues(b.symbol, a.symbol) }
            "price" -> list.sortedWith { a, b -> compareValues(b.priceValue, a.priceValue) }
            "vol" -> list.sortedWith { a, b -> compareValues(b.quoteVolumeValue, a.quoteVolumeValue) }
            "chg" -> list.sortedWith { a, b -> compareValues(b.changePercentValue, a.changePercentValue) }

            else -> list
        }

        fun ascending() = when (sortName) {
            "name" -> list.sortedWith { a, b -> compareValues(a.symbol, b.symbol) }
            "price" -> list.sortedWith { a, b -> compareValues(a.priceValue, b.priceValue) }
            "vol" -> list.sortedWith { a, b -> compareValues(a.quoteVolumeValue, b.quoteVolumeValue) }
            "chg" -> list.sortedWith { a, b -> compareValues(a.changePercentValue, b.changePercentValue) }

            else -> list
        }

        return when (sortOrder) {
            "desc" -> descending()
            "asc" -> ascending()
            else -> list
        }
    }

    fun sortData(currentSortName: String) {
        viewModelScope.launch(Dispatchers.IO) { sortMutex.withLock {
            // Both keys default to empty, so the first click on any column gives "desc".
            val oldSort = StorageManager.getInstance().kvStore.getString("marketSort", "")
            val oldSortName = StorageManager.getInstance().kvStore.getString("marketSortBy", "")
            // A new column starts descending; repeated clicks on the same column cycle desc -> asc -> unsorted
            var sort =
                if (oldSortName != currentSortName) "desc" else if (oldSort == "desc") "asc" else if (oldSort == "asc") "" else "desc"
            val currentClickCount = filterState.value.clickCount
            // Starts from the default filter so that only the clicked column carries a sort and
            // any earlier column sort is cleared.
            val sortBean = MarketListFilterData.lazyDefault.value
            // These values are stored before the emit, so the next click computes its direction
            // from them.
            StorageManager.getInstance().kvStore.putString("marketSortBy", currentSortName)
            StorageManager.getInstance().kvStore.putString("marketSort", sort)
            run {
                val sortNew = when (sort) {
                    "desc" -> MarketListFilterSort.Descending
                    "asc" -> MarketListFilterSort.Ascending
                    else -> MarketListFilterSort.Default
                }
                when (currentSortName) {
                    "name" -> {
                        filterState.emit(
                            sortBean.copy(
                                symbolSort = sortNew
                            )
                        )
                    }

                    "price" -> {
                        filterState.emit(
                            sortBean.copy(
                                priceSort = sortNew
                            )
                        )
                    }

                    "vol" -> {
                        filterState.emit(
                            sortBean.copy(
                                volumeSort = sortNew
                            )
                        )

                    }

                    "chg" -> {
                        filterState.emit(
                            sortBean.copy(
                                priceChangeSort = sortNew
                            )
                        )
                    }

                    else -> {
                        // An unrecognised column emits a copy of the defaults, which leaves every
                        // list unsorted by column.
                        filterState.emit(sortBean.copy())
                    }
                }
            }
        } }
    }
}
