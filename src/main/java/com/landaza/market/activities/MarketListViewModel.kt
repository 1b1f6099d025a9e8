/*
 * Builds the spot and futures market lists for the UI by combining shared pair, favorite and
 * bracket flows from MarketFlows with a throttled refresh tick. Calling refresh writes a timestamp
 * to refreshTick, which reaches both list flows through sampledTick at most once per 500 ms and
 * makes them re-map every pair. Each list flow maps pairs to view items on the IO dispatcher and
 * publishes the result back into MarketFlows. Each list flow also feeds an initial-loading flag
 * and four ranked top-N lists. All derived flows start lazily on first collection and run until
 * viewModelScope is cancelled.
 */
package com.landaza.market.activities

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.market.data.MarketFlows
import app.market.view.MarketItemMapper
import com.landaza.data.beans.MarketItemViewData
import com.landaza.data.beans.MarketSortData
import com.landaza.market.net.viewmodel.MarketViewModel2
import com.landaza.util.ApplicationHolder
import com.landaza.util.model.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.runningReduce
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.flow.stateIn

class MarketListViewModel : BaseViewModel() {

    var marketViewModel: MarketViewModel2? = null

    /**
     * Holds the time of the last accepted refresh call in milliseconds; the value itself is never
     * read downstream, only its changes matter.
     */
    val refreshTick = MutableStateFlow(0L)

    @JvmField val refreshing = MutableStateFlow(false)

    /**
     * While true, refresh ignores calls.
     */
    val loadingLive = MutableLiveData(false)

    /**
     * Emits the latest tick whenever refreshing or refreshTick changes. Sampling passes at most
     * one value per 500 ms, so several quick refresh calls collapse into one recompute. StateFlow
     * drops equal values, so a change in refreshing alone, with the same tick, does not retrigger
     * the lists.
     */
    val sampledTick: StateFlow<Long> =
        combine(
            refreshing,
            refreshTick
        ) { _, tick ->
            tick
        }
            .sample(500)                  // 采样 500ms
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = 0L
            )

    /**
     * The tick argument is ignored; it is combined only so that a new tick recomputes the list
     * from the current pairs and favorites.
     */
    val spotMarketData: StateFlow<List<MarketItemViewData>> =
        combine(
            MarketFlows.spotPairs,
            sampledTick,
            MarketFlows.favoriteItems
        ) { pairs, _, favoriteList ->

            // 先构建 Set（O(n)）
            val favoriteSet = favoriteList
                .filter { it.type == "spot" }
                .mapTo(HashSet()) { it.symbol }

            // 再逐个映射（O(n)）
            val result = pairs.map { pair ->
                MarketItemMapper.toSpotItem(
                    ApplicationHolder.appContext,
                    pair,
                    favoriteSet.contains(pair.baseAsset + "/" + pair.quoteAsset)
                )
            }
            // Publishes the mapped list into the shared state as a side effect before it becomes
            // this flow's value.
            MarketFlows.spotViewItemsState.emit(result)
            result

        }
            .flowOn(Dispatchers.IO)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = emptyList()
            )


    /**
     * Unlike the spot list, every favorite counts here regardless of type, and each pair is
     * matched by its own symbol rather than by a built base/quote key.
     */
    val futuresMarketData: StateFlow<List<MarketItemViewData>> =
        combine(
            MarketFlows.futurePairs,
            MarketFlows.futureBracketMapState,
            MarketFlows.favoriteItems,
            sampledTick
        ) { pairs, brackets, favoriteList, _ ->

            val favoriteSet = favoriteList.mapTo(HashSet()) { it.symbol }

            // For example, a favorite symbol "BTC/USDT" marks a spot pair with base BTC and quote
            // USDT, while a futures pair is a favorite only when pair.symbol equals a favorite
            // symbol exactly.
            val result = pairs.map { pair ->
                val isFavorite = favoriteSet.contains(pair.symbol)
                MarketItemMapper.toFuturesItem(
                    ApplicationHolder.appContext,
                    pair,
                    isFavorite,
                    brackets
                )
            }
            MarketFlows.futuresViewItemsState.emit(result)
            result

        }
            .flowOn(Dispatchers.IO)
            .stateIn(
                viewModelScope,
                SharingStarted.Lazily,
                emptyList()
            )

    /**
     * Stays true until the first non-empty spot list, then stays false for good. For example, the
     * inputs empty, empty, non-empty, empty give true, true, false, false. The stateIn initial
     * emptyList also counts as empty.
     */
    @JvmField val spotInitialLoading: StateFlow<Boolean> =
        spotMarketData
            .map { it.isEmpty() }
            .runningReduce { acc, value -> acc && value } // 始终判断「现货数据是否始终为空」
            .stateIn(viewModelScope, SharingStarted.Lazily, true)

    /**
     * Follows the same rule as spotInitialLoading, applied to the futures list.
     */
    @JvmField val futuresInitialLoading: StateFlow<Boolean> =
        futuresMarketData
            .map { it.isEmpty() }
            .runningReduce { acc, value -> acc && value }
            .stateIn(viewModelScope, SharingStarted.Lazily, true)

    // Futures
    @JvmField val futuresHotItems: StateFlow<List<MarketItemViewData>> =
        futuresMarketData
            .map {
                // Ranks by the Hot rule and keeps the first displayCount items; take returns the
                // whole list when it is shorter than the count.
                val sorted = MarketSortData.Hot.sort(it)
                val count = MarketSortData.Hot.displayCount
                sorted.take(count)
            }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * Same sort-then-take pattern with the Newest rule; each of the eight ranked flows recomputes
     * whenever its source list emits.
     */
    @JvmField val futuresNewestItems: StateFlow<List<MarketItemViewData>> =
        futuresMarketData
            .map {
                val sorted = MarketSortData.Newest.sort(it)
                val count = MarketSortData.Newest.displayCount
                sorted.take(count)
            }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * Ranks futures by the Gainers rule.
     */
    @JvmField val futuresGainersItems: StateFlow<List<MarketItemViewData>> =
        futuresMarketData
            .map {
                val sorted = MarketSortData.Gainers.sort(it)
                val count = MarketSortData.Gainers.displayCount
                sorted.take(count)
            }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * Ranks futures by the Losers rule.
     */
    @JvmField val futuresLosersItems: StateFlow<List<MarketItemViewData>> =
        futuresMarketData
            .map {
                val sorted = MarketSortData.Losers.sort(it)
                val count = MarketSortData.Losers.displayCount
                sorted.take(count)
            }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    // Spot 同理
    @JvmField val spotHotItems: StateFlow<List<MarketItemViewData>> =
        spotMarketData
            .map {
                // Spot lists reuse the same MarketSortData rules as futures, so any change to a
                // rule affects both markets.
                val sorted = MarketSortData.Hot.sort(it)
                val count = MarketSortData.Hot.displayCount
                sorted.take(count)
            }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    @JvmField val spotNewestItems: StateFlow<List<MarketItemViewData>> =
        spotMarketData
            .map {
                val sorted = MarketSortData.Newest.sort(it)
                val count = MarketSortData.Newest.displayCount
                sorted.take(count)
            }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    @JvmField val spotGainersItems: StateFlow<List<MarketItemViewData>> =
        spotMarketData
            .map {
                val sorted = MarketSortData.Gainers.sort(it)
                val count = MarketSortData.Gainers.displayCount
                sorted.take(count)
            }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    @JvmField val spotLosersItems: StateFlow<List<MarketItemViewData>> =
        spotMarketData
            .map {
                val sorted = MarketSortData.Losers.sort(it)
                val count = MarketSortData.Losers.displayCount
                sorted.take(count)
            }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * A new timestamp normally differs from the previous value, so the StateFlow accepts it and a
     * recompute follows. Two calls in the same millisecond give an equal value, which the
     * StateFlow drops.
     */
    fun refresh() {
        if (loadingLive.value == true) {
            return
        }
        val nowMs = System.currentTimeMillis()
        refreshTick.value = nowMs
    }
}
