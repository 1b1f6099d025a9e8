/*
 * Backs the market favourites screen by joining the favourite list (favoriteItems) with the live
 * spot and futures pair flows from MarketFlows to build display rows. Those rows are sorted by the
 * shared sortState and replaced by top-volume recommendations when a section is empty. The derived
 * StateFlows start lazily in viewModelScope on first collection and recompute whenever any input
 * changes, and refreshSignal, fed by notifyPriceChanged, forces a recompute without new data.
 * sortData cycles the sort and records it in companion fields that init reads back, so a later
 * instance in the same process starts with the last sort. refreshFavorites reloads from the server
 * when logged in or from local storage otherwise, holding refreshing true meanwhile.
 */
package com.landaza.market.activities.favorite

import app.prefs.types.LoginState
import androidx.compose.animation.core.n2
import androidx.compose.animation.n0_2
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ChangeAscComparator
import com.data.datacentral.DataCentral
import com.drakeet.multitype.FavoritesReloadCallback
import com.google.android.gms.auth.api.signin.e_2
import com.google.android.gms.internal.auth.m_2
import com.google.android.gms.internal.fido.p0_2
import com.landaza.compose.components.market.MarketListFilterData
import com.landaza.compose.components.market.copy
import com.landaza.compose.components.market.MarketListFilterSort
import com.landaza.data.beans.MarketFavoriteItem
import com.landaza.data.beans.MarketItemViewData
import com.landaza.market.activities.MarketPairSortComparator
import com.landaza.market.activities.MarketPriceSortComparator
import com.landaza.market.datablocks.PortfolioDataBlock
import com.landaza.util.ApplicationHolder
import com.landaza.util.model.BaseViewModel
import comparators.ChangeDescComparator
import app.market.favorite2.PortfolioCallback
import app.market.favorite2.PortfolioLoadState
import callback3.LoadCallback
import app.market.favorite2.FavoriteManager
import com.landaza.market.datablocks.FuturePortfolioDataBlock
import locator.ServiceLocator
import mainthread.MainScheduler as MainThreadScheduler
import app.market.view.MarketItemMapper
import app.market.data.MarketFlows
import app.market.data.MarketServices
import app.format.NumberParser
import schedulers.IoScheduler as SchedulerProvider
import app.market.sort.MarketSortUtils
import app.settings2.StorageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.suspendCoroutine

class MarketFavoritesViewModel : BaseViewModel() {
    companion object {
        /**
         * Process-wide sort memory shared by every instance: sortData writes it and init reads it,
         * so the field/order pair must stay in step ("" means no sort recorded).
         */
        @Volatile
        var sortField: String = ""
        @Volatile
        var sortOrder: String = ""

        /**
         * Picks a comparator from the field and order pair; an order other than "desc" or "asc"
         * (including the "" that sortData uses for unsorted) or an unknown field returns the list
         * as given, keeping favourite order.
         */
        private fun sortItems(vm: MarketFavoritesViewModel, items: List<MarketItemViewData>, filed: String, order: String): List<MarketItemViewData> = when (order) {
            "desc" -> when (filed) {
                "price" -> items.sortedWith(m_2(3))
                "chg" -> items.sortedWith(ChangeDescComparator(5))
                "vol" -> items.sortedWith(p0_2(4))
                "name" -> items.sortedWith(e_2(5))
                else -> items
            }
            "asc" -> when (filed) {
                "name" -> items.sortedWith(MarketPairSortComparator(3))
                "price" -> items.sortedWith(MarketPriceSortComparator(3))
                "chg" -> items.sortedWith(ChangeAscComparator(4))
                "vol" -> items.sortedWith(n0_2(5))
                else -> items
            }
            else -> items
        }
    }

    /**
     * True while refreshFavorites is running; notifyPriceChanged checks it and drops price signals
     * meanwhile.
     */
    val refreshing: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val favoriteRefreshing = MutableStateFlow(false)
    /**
     * Null means favourites have not loaded yet, which is distinct from an empty list;
     * isInitialLoading and the null-preserving spot/future filters rely on that difference.
     */
    val favoriteItems = MutableStateFlow<List<MarketFavoriteItem>?>(null)

    /** The loaded favorites as the list FavoriteManager uploads (empty until they load). */
    val favoriteList: ArrayList<MarketFavoriteItem> get() = ArrayList(favoriteItems.value.orEmpty())

    /**
     * Starts true and becomes false only once favourites are non-null and both spot and futures
     * pair lists are non-empty.
     */
    @JvmField val isInitialLoading: StateFlow<Boolean> = combine(favoriteItems,MarketFlows.spotPairs,MarketFlows.futurePairs) { fav, spot, future -> fav == null || spot.isEmpty() || future.isEmpty() }.distinctUntilChanged().stateIn(viewModelScope, SharingStarted.Lazily, true)

    /**
     * Holds a timestamp used purely as a change trigger; because a StateFlow drops equal values,
     * two calls within the same millisecond yield one signal.
     */
    val priceChangeSignal = MutableStateFlow(0L)

    /**
     * Any change in either source re-emits the current price timestamp; the downstream combines
     * ignore the value and use it only to rebuild their rows.
     */
    val refreshSignal: StateFlow<Long> = combine(favoriteRefreshing, priceChangeSignal) {
        _, price -> price
    }.distinctUntilChangedBy(n2(9))
        .stateIn(viewModelScope, SharingStarted.Lazily, 0L)

    /** The recommendations checked on the favourites screen (FavoritesActionLambda 0 adds them). */
    @JvmField var spotCache = ArrayList<MarketFavoriteItem>()
    /** The recommendations checked on the spot and futures list screens. */
    var futureCache = ArrayList<MarketFavoriteItem>()

    /**
     * Toggles a spot recommendation in [spotCache], keyed "BASE/QUOTE" with type "spot" as the
     * screen fills the cache (q_2 kind 2 does the same for perp items).
     */
    fun toggleSpot(index: Int, data: MarketItemViewData) {
        // The "BASE/QUOTE" symbol format matches how spotFavoriteItems splits symbols back into
        // base and quote assets.
        val item = MarketFavoriteItem("${data.baseAsset}/${data.quoteAsset}", "spot")
        // remove returns false when no equal item is present, so one call toggles; this relies on
        // MarketFavoriteItem equality covering symbol and type.
        if (!spotCache.remove(item)) spotCache.add(item)
    }

    /** Adds the checked recommendations of [futureCache]; the cache is emptied once they are added. */
    fun addRecommendToFavorites() {
        // The checked items stay in futureCache until the add completes, so an error leaves them
        // in place for another attempt.
        FavoriteManager.addFavorites(futureCache, object : LoadCallback {
            override fun onStart() {}
            // Invalidating the futures portfolio block after clearing makes later lookups through
            // ServiceLocator see the new favourites.
            override fun onComplete() {
                futureCache.clear()
                ServiceLocator.invalidate(FuturePortfolioDataBlock::class.java)
            }
            override fun onError(error: Throwable?) {}
        })
    }

    fun notifyPriceChanged() {
        // Price ticks are ignored during a refresh, so rows are not rebuilt from half-reloaded
        // data.
        if (refreshing.value) return
        viewModelScope.launch { priceChangeSignal.emit(System.currentTimeMillis()) }
    }

    /**
     * Only ever set to true in this class, by the recommendation flows when they build a list.
     */
    private val spotRecommendTrigger = MutableStateFlow(false)
    val spotRecommendSignal: StateFlow<Boolean> = spotRecommendTrigger.asStateFlow()

    private val futureRecommendTrigger = MutableStateFlow(false)
    val futureRecommendSignal: StateFlow<Boolean> = futureRecommendTrigger.asStateFlow()

    val sortState = MutableStateFlow(MarketListFilterData())

    /**
     * Kotlin runs initializers in declaration order, so this block depends on sortState being
     * declared above it; the flows below are created after the restore.
     */
    init {
        // Restore the sort chosen earlier in this process
        if (sortField.isNotEmpty()) {
            // Maps the stored order text to the sort enum; only one column carries a sort, the
            // rest come from lazyDefault, and clickCount is not restored.
            val sort = when (sortOrder) {
                "desc" -> MarketListFilterSort.Descending
                "asc" -> MarketListFilterSort.Ascending
                else -> MarketListFilterSort.Default
            }
            sortState.value = when (sortField) {
                "chg" -> MarketListFilterData.lazyDefault.value.copy(priceChangeSort = sort)
                "vol" -> MarketListFilterData.lazyDefault.value.copy(volumeSort = sort)
                "name" -> MarketListFilterData.lazyDefault.value.copy(symbolSort = sort)
                "price" -> MarketListFilterData.lazyDefault.value.copy(priceSort = sort)
                else -> MarketListFilterData.lazyDefault.value
            }
        }
    }

    /**
     * flatMapLatest over flowOf acts as a map here; null passes through so "not loaded" survives,
     * and "[]" symbols are excluded.
     */
    val spotFavorites: StateFlow<List<MarketFavoriteItem>?> = favoriteItems.flatMapLatest { spot ->
        flowOf(spot?.filter { (symbol, type) -> type == "spot" && symbol != "[]" })
    }.distinctUntilChanged().stateIn(viewModelScope, SharingStarted.Lazily, null)

    val futureFavorites: StateFlow<List<MarketFavoriteItem>?> = favoriteItems.flatMapLatest { perp ->
        flowOf(perp?.filter { (symbol, type) -> type == "perp" && symbol != "[]" })
    }.distinctUntilChanged().stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Favourites that match no current spot pair are dropped by mapNotNull, and a null favourite
     * list becomes an empty row list before sorting.
     */
    val spotFavoriteItems: StateFlow<List<MarketItemViewData>> =
        combine(MarketFlows.spotPairs, spotFavorites, sortState, refreshSignal) { allSpots, favorites, sort, _ ->
            favorites?.mapNotNull { item ->

                val pair = if (item.symbol.contains("/")) {
                    // Destructuring takes the first two parts, so "BTC/USDT" gives base BTC and
                    // quote USDT; symbols without a slash are matched on the pair symbol instead.
                    val (base, quote) = item.symbol.split("/")
                    allSpots.firstOrNull { it.baseAsset == base && it.quoteAsset == quote }
                } else {
                    allSpots.firstOrNull { it.symbol == item.symbol }
                }

                pair?.let {
                    MarketItemMapper.toSpotItem(ApplicationHolder.getAppContext(), it, null)
                }
            }.let {
                // Converts the filter state into the same field/order strings that sortData
                // stores, then sorts with the shared helper.
                val (field, order) = MarketSortUtils.sortQuery(sort)
                sortItems(this@MarketFavoritesViewModel, it ?: emptyList(), field, order)
            }
        }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * Null until first collected; afterwards it follows whether the sorted spot rows are empty,
     * emitting only on change.
     */
    val spotEmpty: StateFlow<Boolean?> = spotFavoriteItems.flatMapLatest { flowOf(it.isEmpty()) }.distinctUntilChanged().flowOn(
        Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Futures favourites match pairs only by exact symbol, and the bracket map is passed to the
     * mapper so rows update when brackets change.
     */
    val futuresFavoriteItems: StateFlow<List<MarketItemViewData>> =
        combine(MarketFlows.futurePairs, futureFavorites, MarketFlows.futureBracketMapState, sortState, refreshSignal){pairs, favorites, brackets, sort, refresh ->
            favorites?.mapNotNull { item ->
                pairs.firstOrNull { it.symbol == item.symbol }?.let {
                        MarketItemMapper.toFuturesItem(ApplicationHolder.getAppContext(), it, true, brackets)
                    }
            }.let {
                val (field, order) = MarketSortUtils.sortQuery(sort)
                sortItems(this@MarketFavoritesViewModel, it ?: emptyList(), field, order)
            }
        }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    val futureEmpty: StateFlow<Boolean?> = futuresFavoriteItems.flatMapLatest { flowOf(it.isEmpty()) }.distinctUntilChanged().flowOn(
        Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Keeps favourite order across both markets; unlike the split flows, "[]" symbols are not
     * filtered here, and any type other than "perp" goes through spot matching.
     */
    val allFavoriteItems: StateFlow<List<MarketItemViewData>> =
        combine(
            MarketFlows.futurePairs,
            MarketFlows.spotPairs,
            favoriteItems,
            MarketFlows.futureBracketMapState,
            refreshSignal
        ) { perps, spots, favorites, brackets, _ ->
            favorites?.mapNotNull { item ->
                if (item.type == "perp") {
                    // The perp branch uses the same mapper arguments as futuresFavoriteItems, so a
                    // row looks the same in both lists.
                    perps.firstOrNull { it.symbol == item.symbol }?.let {
                        MarketItemMapper.toFuturesItem(ApplicationHolder.getAppContext(), it, true, brackets)
                    }
                } else {
                    // Same two-way spot lookup as spotFavoriteItems, by base/quote when the symbol
                    // has a slash and by plain symbol otherwise.
                    val spotPair = if (item.symbol.contains("/")) {
                        val (base, quote) = item.symbol.split("/")
                        spots.firstOrNull { it.baseAsset == base && it.quoteAsset == quote }
                    } else {
                        spots.firstOrNull { it.symbol == item.symbol }
                    }
                    spotPair?.let {
                        MarketItemMapper.toSpotItem(ApplicationHolder.getAppContext(), it, null)
                    }
                }
            } ?: emptyList()
        }
            .combine(sortState) { items, sort ->
                val (field, order) = MarketSortUtils.sortQuery(sort)
                // Sorting sits in a separate combine, so a sort change re-sorts the already built
                // rows without re-running the pair lookups.
                sortItems(this@MarketFavoritesViewModel, items, field, order)
            }
            .flowOn(Dispatchers.IO)
            .stateIn(
                viewModelScope,
                SharingStarted.Lazily,
                emptyList()
            )

    /**
     * Starts true, so the screen treats favourites as empty until rows have been built.
     */
    @JvmField val allEmpty: StateFlow<Boolean> = allFavoriteItems.flatMapLatest { flowOf(it.isEmpty()) }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, true)


    /**
     * Recommendations appear only when the spot row list is empty, which also holds before
     * favourites load, since null favourites map to an empty list.
     */
    val spotRecommendFavoriteItemList: StateFlow<List<MarketItemViewData>> =
        combine(MarketFlows.spotPairs, spotFavoriteItems, refreshSignal
        ) { pairs, list, _->
            if (!list.isNullOrEmpty()) {
                emptyList()
            } else {
                // Ranks pairs by parsed quoteVolume, highest first, and keeps four; for volumes
                // 500, 1200, 80, 900 and 300 the picks are 1200, 900, 500 and 300, each flagged
                // isRecommend.
                pairs.sortedByDescending { NumberParser.parseDouble(it.quoteVolume) }.take(4).map {MarketItemMapper.toSpotItem(ApplicationHolder.getAppContext(), it, null).copy( isRecommend = true)}.apply { spotRecommendTrigger.emit(true) }
            }
        }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * Same rule for futures: with no futures rows, the four highest-volume futures pairs become
     * recommendations.
     */
    val futureRecommendFavoriteItemList: StateFlow<List<MarketItemViewData>> =
        combine(MarketFlows.futurePairs, futuresFavoriteItems, MarketFlows.futureBracketMapState, refreshSignal){ pairs, list, brackets, _ ->
            if (list.isNotEmpty()) {
                emptyList()
            } else {
                pairs.sortedByDescending { NumberParser.parseDouble(it.quoteVolume) }.take(4).map {
                    MarketItemMapper.toFuturesItem(ApplicationHolder.getAppContext(), it, false, brackets).copy(isRecommend = true)
                }.apply { futureRecommendTrigger.emit(true) }
            }
        }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * Serializes sortData so that rapid taps, each launched on IO, cannot interleave their
     * read-modify-write of sortField, sortOrder and sortState.
     */
    private val sortMutex = Mutex()

    fun sortData(sortBy: String) {
        viewModelScope.launch(Dispatchers.IO) { sortMutex.withLock {
            val lastSort = sortOrder
            val lastFiled = sortField
            val lastClickCount = sortState.value.clickCount
            // Tapping the same column again cycles desc -> asc -> unsorted
            val order = when (lastFiled == sortBy) {
                // Tapping "price" repeatedly gives desc, asc, then "" (Default), and a fourth tap
                // returns to desc; switching to another column always starts at desc.
                true -> when (lastSort) {
                    "desc" -> "asc"
                    "asc" -> ""
                    else -> "desc"
                }
                else -> "desc"
            }
            // The companion fields are updated before the emit, so a new instance's init sees the
            // same sort that this one shows.
            sortField = sortBy
            sortOrder = order

            val sort = when (order) {
                "desc" -> MarketListFilterSort.Descending
                "asc" -> MarketListFilterSort.Ascending
                else -> MarketListFilterSort.Default
            }

            // Each emit starts from lazyDefault, so sorting one column clears the others, while
            // clickCount is carried over from the previous state; an unknown column leaves
            // everything at default.
            sortState.emit(
                when (sortBy) {
                    "chg" -> MarketListFilterData.lazyDefault.value.copy(priceChangeSort = sort, clickCount = lastClickCount)
                    "vol" -> MarketListFilterData.lazyDefault.value.copy(volumeSort = sort, clickCount = lastClickCount)
                    "name" -> MarketListFilterData.lazyDefault.value.copy(symbolSort = sort, clickCount = lastClickCount)
                    "price" -> MarketListFilterData.lazyDefault.value.copy(priceSort = sort, clickCount = lastClickCount)
                    else -> MarketListFilterData.lazyDefault.value.copy(clickCount = lastClickCount)
                }
            )
        } }
    }

    /**
     * Runs on IO and suspends inside suspendCoroutine until one of the callback paths below
     * resumes it.
     */
    fun refreshFavorites() {
        viewModelScope.launch(Dispatchers.IO){
            // Set before loading begins so notifyPriceChanged stays quiet for the whole reload.
            refreshing.emit(true)
            // Suspends until the favorite list has been reloaded
            suspendCoroutine<Unit> { continuation ->
                val callback = FavoritesReloadCallback(continuation)
                // PortfolioLoadState.loading acts as a shared busy flag; a second refresh while
                // one is in flight fails at once instead of starting another load.
                if (PortfolioLoadState.loading) {
                    callback.onFailure(null)
                } else if (LoginState.isLoggedIn(StorageManager.getInstance())) {
                    // Marks the load as busy before subscribing; the request runs on the IO
                    // scheduler and delivers its result on the main scheduler through
                    // PortfolioCallback.
                    PortfolioLoadState.loading = true
                    // The safe calls produce null when the favourite source returns no request,
                    // and that case is handled just below.
                    val observer = MarketServices.getFavoriteSource().fetchFavoriteSymbols()
                        ?.subscribeOn(SchedulerProvider.io())
                        ?.observeOn(MainThreadScheduler.get())
                        ?.subscribeWith(PortfolioCallback(object : LoadCallback {
                            override fun onStart() {}
                            override fun onComplete() = callback.onSuccess()
                            override fun onError(error: Throwable?) = callback.onFailure(error)
                        }))
                    // With no request started nothing will resume the coroutine, so the busy flag
                    // is cleared and failure is reported here.
                    if (observer == null) {
                        PortfolioLoadState.loading = false
                        callback.onFailure(null)
                    }
                } else {
                    // Logged-out users get favourites from the local portfolio block; when it is
                    // absent, the refresh reports failure.
                    val block = DataCentral.getDataBlock(PortfolioDataBlock::class.java, true)
                    if (block != null) {
                        PortfolioLoadState.loading = true
                        // Loads synchronously, and the busy flag is cleared right after; a null
                        // error counts as success.
                        val error = block.loadLocalPortfolio()
                        PortfolioLoadState.loading = false
                        if (error == null) {
                            callback.onSuccess()
                        } else {
                            callback.onFailure(error)
                        }
                    } else {
                        callback.onFailure(null)
                    }
                }
            }
            // Reached once the reload callback resumes the coroutine, which re-enables price
            // signals.
            refreshing.emit(false)
        }
    }
}
