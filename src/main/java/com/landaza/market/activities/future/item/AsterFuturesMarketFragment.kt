/*
 * Renders the futures market list in Compose and keeps it in step with market data. initData seeds
 * the view model from the cached FutureMarketDataBlock. While the fragment is RESUMED it collects
 * the view model's refresh events, sampled every 500 ms. Each event is filtered, optionally cut to
 * 20 pairs, sorted by the persisted sort, and mapped to MarketItemViewData on Dispatchers.Default.
 * The result goes into MarketFlows and into marketListFlow, which the Compose content reads.
 * Lifecycle callbacks attach observers and subscriptions, and two LoadCallback objects report
 * favourite add and remove results.
 */
package com.landaza.market.activities.future.item

import app.viewmodel.obtainViewModel
import app.actions.ActionDispatcher
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.compose.foundation.text.selection.x_2
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import callback3.LoadCallback
import app.core2.ColorStyleViewModel
import com.landaza.base.fragment.BaseAppV2Fragment
import com.landaza.data.beans.CurrencyRate
import com.landaza.data.beans.FutureMarketPair
import com.landaza.futures.api.bean.FutureBracket
import com.landaza.data.beans.MarketItemViewData
import com.landaza.data.beans.TickerPriceBean
import com.landaza.dexaccount.conncet.ConnectResultObserver
import com.landaza.dexasset.swap.SwapResultObserver
import com.landaza.futures.features.twap.TwapCallbackHandler
import com.landaza.futures.openorder.OpenOrderActionDispatcher
import com.landaza.market.R
import com.landaza.market.activities.MarketPriceSortComparator
import com.landaza.market.activities.future.item.vm.FuturePairsState
import com.landaza.market.activities.future.item.vm.MarketsItemFutureVM
import com.landaza.market.net.viewmodel.withFragmentViewModel
import com.landaza.util.AppConfig
import com.landaza.util.ApplicationHolder
import error.ErrorReporter
import app.market.favorite2.FavoriteManager
import app.currency.FutureMarketDataBlock
import app.home.HomeViewModel
import io.sentry.android.core.b1_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import locator.ServiceLocator
import app.market.view.MarketItemMapper
import app.market.data.MarketFlows
import app.registry.OrderedMapHolder
import futures.navigation.SessionProvider
import app.settings2.StorageManager
import theme.AsterTheme
import androidx.compose.runtime.currentComposer

/**
 * Futures market list fragment rendered with Compose.
 */
@FlowPreview
class AsterFuturesMarketFragment : BaseAppV2Fragment() {

    /**
     * Computed once per instance from the runtime class, so a subclass reports its own simple
     * name.
     */
    private val logName: String = javaClass.simpleName

    override fun getLogName(): String = logName

    /**
     * The concatenation yields "/markets/markets?at=futures&pm=futures".
     */
    override val displayTitle: String get() = "/markets/markets?at=futures&pm=" + "futures"

    val viewModel: MarketsItemFutureVM by viewModels()

    /**
     * Reset to false on every sampled refresh event before that event is transformed.
     */
    @JvmField val refreshTrigger = kotlinx.coroutines.flow.MutableStateFlow(false)

    /**
     * Also the prefix of the persisted sort keys, giving "futureMarketSort" and
     * "futureMarketSortBy".
     */
    val marketType = "future"

    override fun getPageType(): String? = marketType

    // Jetpack Compose container — all UI rendered declaratively via FuturesMarketListContent.
    override fun getLayoutId(): Int = containerLayoutRes

    override fun onViewInflated() {
        val onMarketViewModel = OpenOrderActionDispatcher(this, 17)
        withFragmentViewModel { onMarketViewModel.invoke(it) }

        // The first access to homeViewModel resolves the activity-scoped HomeViewModel, so the
        // fragment must already be attached to an activity.
        homeViewModel.value.stateLiveData.observe(
            this,
            SwapResultObserver(this, 7)
        )

        obtainViewModelIfAttached(FuturesMarketTickerLambda(this, 1))

        obtainViewModelIfAttached(TwapCallbackHandler(this, 12))
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Mount the compose content
        val composeView = view.findViewById<ComposeView>(R.id.composeContainer)
        // The composition is disposed when the view tree's lifecycle is destroyed, not when the
        // ComposeView is detached.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            AsterTheme(false) {
                // The Java content body is run with this composition's composer.
                FuturesMarketListContent(this@AsterFuturesMarketFragment).invoke(currentComposer, 0)
            }
        }

        view.context.getColor(com.velnenor.android.uikit.R.color.Color_PrimaryText)
        view.context.getColor(com.landaza.base.R.color.color_opt_ct)

        view.context.getString(com.landaza.common.R.string.format_vol)
        view.context.getString(com.landaza.finance.R.string.delivery_quantity_unit)
    }

    override fun onViewReady() {
        val application = ApplicationHolder.getApplication()
        
        // Creates the shared instance only when none exists, so the observe call below always has
        // a target.
        if (ColorStyleViewModel.instance == null) {
            ColorStyleViewModel.instance = x_2.b(application)
        }
        
        ColorStyleViewModel.instance.observe(this, FuturesMarketDataObserver(this, 1))
        // The currency-rate LiveData is observed with the fragment as lifecycle owner, so delivery
        // stops when the fragment is destroyed.
        this.obtainViewModel().getCurrencyRates().observe(this, ConnectResultObserver(this, 12))
    }

    /**
     * When the cached block has a value, the list is filled before any live update arrives.
     * marketFilter may still be null here.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // Fetch initial market data from cache (via ServiceLocator)
        ServiceLocator.get(FutureMarketDataBlock::class.java)
            ?.value
            ?.let { initialData ->
                viewModel.refreshList(
                    FuturePairsState(
                        initialData.pairs,
                        marketFilter
                    )
                )
            }

        lifecycle.coroutineScope.launch {
            // Collection is cancelled when the fragment leaves RESUMED and restarts from scratch
            // on the next resume, so events that arrive while paused are never transformed.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Convert List<FutureMarketPair> to List<MarketItemViewData>
                // Update Compose state via marketListFlow
                viewModel.refreshEventsFlow
                    .filter { it.pairs != null }
                    .sample(500L)
                    .onEach {
                        // Runs once per sampled element, after the 500 ms sample has already
                        // dropped intermediate events in a burst.
                        refreshTrigger.emit(false)
                    }
                    .map { state ->
                        withContext(Dispatchers.Default) {
                            // Wall-clock start of the filter, sort and map pass, used for the cost
                            // log below.
                            val start = System.currentTimeMillis()

                            // Step 1: Apply filters (off main thread)
                            var pairList: List<FutureMarketPair> = ArrayList(state.pairs)
                            // A set, so a pair matched by several filter items is kept once.
                            // mutableSetOf keeps insertion order, so matches keep the order in
                            // which they were found.
                            val uniqueResult = mutableSetOf<FutureMarketPair>()

                            // Apply market selection filters
                            val coinFilter = state.marketSelection?.entries

                            if (coinFilter != null && coinFilter.containsKey("UM")) {
                                val filter = coinFilter["UM"] as Set<String>
                                if (!filter.isEmpty()) {
                                    val filteredList: MutableList<FutureMarketPair> = mutableListOf()
                                    for (i in pairList) {
                                        for (item in filter) {
                                            if (i.underlyingSubType?.contains(item) == true) {
                                                val bb = "setPairsList " + i.underlyingSubType + "+ " + item + "+ " + i.symbol
                                                if (AppConfig.debugEnabled) b1_2.c("AsterLog", bb)
                                                uniqueResult.add(i)
                                            }
                                            // Pairs listed within the last 30 days count as "NEW"
                                            if (System.currentTimeMillis() - i.getCreateTime() < 30 * 24 * 60 * 60 * 1000.toLong() && item == "NEW") {
                                                // Taken only for the "NEW" item when the pair was
                                                // created less than 30 × 24 × 60 × 60 × 1000 =
                                                // 2,592,000,000 ms ago. A pair created 10 days ago
                                                // is added, one created 31 days ago is not.
                                                uniqueResult.add(i)
                                            }
                                        }
                                    }
                                    pairList = filteredList
                                }
                            }

                            // Filter out duplicates if we have coin filters
                            if (!uniqueResult.isEmpty()) {
                                // When at least one pair matched, the matched pairs in match order
                                // become the list.
                                pairList = ArrayList(uniqueResult)
                            }

                            // Keep only the top 20 when isTopOnly is true
                            if (topOnlyFlag.value) {
                                // Takes the first 20 pairs in comparator order. A list shorter
                                // than 20 is kept whole but reordered.
                                pairList = ArrayList(pairList.toList().sortedWith(MarketPriceSortComparator(4)).take(20))
                            }

                            // Apply persisted sort
                            val persistedSort = StorageManager.getInstance().store.getString("${marketType}MarketSort", "")
                            // Both values are read on every event, so a sort changed elsewhere
                            // takes effect on the next refresh. Example: "desc" under
                            // futureMarketSort and "vol" under futureMarketSortBy sort by quote
                            // volume, largest first.
                            val persistedSortBy =
                                StorageManager.getInstance().store.getString("${marketType}MarketSortBy", "")

                            // Update instance variables if persisted values changed
                            if (persistedSort != sortKey || persistedSortBy != sortField) {
                                // Keeps the fields equal to storage. They are written from the
                                // Default dispatcher inside this flow.
                                sortKey = persistedSort
                                sortField = persistedSortBy
                            }

                            // The defaults are "", so until both values are stored the list keeps
                            // its filtered order.
                            if (sortKey.isNotEmpty() && sortField.isNotEmpty()) {
                                try {
                                    // Apply sorting based on key and field
                                    when {
                                        // Any key other than "asc", including unexpected strings,
                                        // falls through to descending.
                                        sortKey == "asc" -> {
                                            when (sortField) {
                                                "name" -> {
                                                    // The size guard skips sorting for empty or
                                                    // single-element lists.
                                                    if (pairList.size > 1) pairList =
                                                        pairList.sortedBy { it.symbol }
                                                }

                                                "price" -> {
                                                    // Unparsable prices map to null. sortedBy puts null
                                                    // keys first, and sortedByDescending puts them last.
                                                    if (pairList.size > 1) pairList =
                                                        pairList.sortedBy { it.latestPrice.toDoubleOrNull() }
                                                }

                                                "chg" -> {
                                                    if (pairList.size > 1) pairList =
                                                        pairList.sortedBy { it.priceChangePercent?.toDouble() }
                                                }

                                                "vol" -> {
                                                    if (pairList.size > 1) pairList =
                                                        pairList.sortedBy { it.quoteVolume?.toDouble() }
                                                }
                                            }
                                        }

                                        else -> {  // "desc"
                                            when (sortField) {
                                                "name" -> {
                                                    if (pairList.size > 1) pairList =
                                                        pairList.sortedByDescending { it.symbol }
                                                }

                                                "price" -> {
                                                    if (pairList.size > 1) pairList =
                                                        pairList.sortedByDescending { it.latestPrice.toDoubleOrNull() }
                                                }

                                                "chg" -> {
                                                    if (pairList.size > 1) pairList =
                                                        pairList.sortedByDescending { it.priceChangePercent?.toDouble() }
                                                }

                                                "vol" -> {
                                                    if (pairList.size > 1) pairList =
                                                        pairList.sortedByDescending { it.quoteVolume?.toDouble() }
                                                }
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    // A failed conversion leaves pairList unchanged, because the
                                    // sorted copy is only assigned on success. The stack trace is
                                    // logged only in debug builds.
                                    val e33 = e.stackTraceToString()
                                    if (AppConfig.debugEnabled) b1_2.c("AsterLog", e33)
                                }
                            }

                            // Step 2: Transform to MarketItemViewData (off main thread)
                            val optimizedList = pairList.map { pair ->
                                MarketItemMapper.toFuturesItem(
                                    context = requireContext(),
                                    pair = pair,
                                    isFavorite = FavoriteManager.isFavorite(pair.symbol, "perp"),
                                    brackets = changeSnapshot
                                )
                            }

                            // Store gainers and loser data
                            if (topOnlyFlag.value) {
                                // When topOnlyFlag is true the result is published as gainers;
                                // otherwise it is published as losers.
                                MarketFlows.futuresGainersState.value = optimizedList
                            } else {
                                MarketFlows.futuresLosersState.value = optimizedList
                            }

                            // The elapsed time covers filtering, sorting and mapping, and is
                            // logged only when debugging is enabled.
                            val timeCost = System.currentTimeMillis() - start
                            val msg = "transformMarketData cost time: $timeCost"
                            if (AppConfig.debugEnabled) Log.d("FuturesMarket", msg)

                            // The value returned from withContext becomes the next element of the
                            // flow.
                            optimizedList
                        }
                    }
                    .collect { optimizedList ->
                        // Hide loading
                        loadingState.value = false

                        // Update Compose observable list
                        if (isResumed && !isScrolling) {
                            // A result computed while the list is scrolling or the fragment is not
                            // resumed is dropped, but loadingState has already been cleared. The
                            // next sampled event brings a fresh list.
                            val req = "update market list, isScrolling: $isScrolling"
                            if (AppConfig.debugEnabled) Log.d("FuturesMarket", req)
                            // Forces creation of the lazy StateFlow. Emitting a list equal to the
                            // current value does not notify collectors.
                            marketListFlow.value.emit(optimizedList)
                        }
                    }
            }
        }
    }

    /**
     * Always true, because isKeepAlive is a constant true.
     */
    override fun isTrackingEnabled(): Boolean = isKeepAlive

    override fun onResume() {
        super.onResume()

        // Subscribe to futures market data and the current session's data.
        ServiceLocator.subscribe(FutureMarketDataBlock::class.java)
        // current() may return null, and then null is passed on to subscribeAccount.
        val sync = SessionProvider.current()
        // Runs on every resume, so subscriptions are requested again each time the fragment
        // returns to the foreground.
        ServiceLocator.subscribeAccount(sync?.accountBlock())
    }

    // Market items rendered by Compose.
    @JvmField val marketListFlow = lazy {
        // Created on first access and starts empty, so Compose shows no items until the first
        // transformed list arrives.
        MutableStateFlow<List<MarketItemViewData>>(emptyList())
    }

    /**
     * Reads the ticker prices once, when the fragment is constructed. Later updates to MarketFlows
     * do not change it.
     */
    var marketList: List<TickerPriceBean> = MarketFlows.tickerPrices.value

    /**
     * toMutableMap copies the map at construction, so later changes to MarketFlows.futurePairMap
     * are not reflected here.
     */
    @JvmField val pricesSnapshot: MutableMap<String, FutureMarketPair> = MarketFlows.futurePairMap.value.toMutableMap()

    /**
     * A construction-time copy of the bracket map. It is passed as brackets to every mapped item.
     */
    val changeSnapshot: MutableMap<String, FutureBracket> =
        MarketFlows.futureBracketMapState.value.toMutableMap()


    /**
     * Backs isTrackingEnabled.
     */
    private val isKeepAlive = true

    /**
     * Passed with the cached pairs into the initial FuturePairsState. It is null unless assigned
     * from outside.
     */
    @JvmField var marketFilter: OrderedMapHolder? = null

    private val containerLayoutRes: Int = R.layout.market_compose_container

    // Declare the sort order
    private var sortKey = ""  // "asc" or "desc"
    /**
     * The field names that the sort step matches. Any other value leaves the list unsorted.
     */
    private var sortField = ""  // "price", "name", "chg", "vol"

    /**
     * Runs during construction, after the property initializers declared above it. The
     * CurrencyRate result is discarded.
     */
    init {
        StorageManager.getInstance()
        CurrencyRate()
    }

    /**
     * A Lazy whose initializer returns false. As written, value is always false, so the top-20 cut
     * is skipped and results go to futuresLosersState.
     */
    val topOnlyFlag = lazy {
        false
    }

    /**
     * requireActivity throws if the fragment is not attached when this is first read.
     */
    private val homeViewModel = lazy {
        ViewModelProvider(requireActivity())[HomeViewModel::class.java]
    }

    /**
     * Each callback method checks that the fragment is neither detached nor being removed and
     * still has a context before it touches views or resources. A late callback after teardown
     * therefore does nothing.
     */
    val addFavouriteCallback = object : LoadCallback {
        override fun onStart() {
            if (!isDetached && !isRemoving && context != null) {
                hideLoading()
            }
        }

        // Finishes the view before showing the success toast.
        override fun onComplete() {
            if (!isDetached && !isRemoving && context != null) {
                finishView()
                showToast(resources.getString(com.landaza.common.R.string.added_to_favourtes))
            }
        }

        // A non-null throwable goes to ErrorReporter. Only a null error shows the generic "failed"
        // toast.
        override fun onError(e: Throwable?) {
            if (!isDetached && !isRemoving && context != null) {
                finishView()
                if (e != null) {
                    ErrorReporter.report(this@AsterFuturesMarketFragment, e)
                } else {
                    showToast(resources.getString(com.landaza.common.R.string.failed))
                }
            }
        }
    }

    /**
     * Mirrors addFavouriteCallback; only the success message differs.
     */
    val removeFavouriteCallback = object : LoadCallback {
        override fun onStart() {
            if (!isDetached && !isRemoving && context != null) {
                hideLoading()
            }
        }

        override fun onComplete() {
            if (!isDetached && !isRemoving && context != null) {
                finishView()
                showToast(resources.getString(com.landaza.common.R.string.removed_from_favourtes))
            }
        }

        override fun onError(e: Throwable?) {
            if (!isDetached && !isRemoving && context != null) {
                finishView()
                if (e != null) {
                    ErrorReporter.report(this@AsterFuturesMarketFragment, e)
                } else {
                    showToast(resources.getString(com.landaza.common.R.string.failed))
                }
            }
        }
    }

    /**
     * Starts true, so loading shows until the first collected list, which sets it false.
     */
    @JvmField
    val loadingState = kotlinx.coroutines.flow.MutableStateFlow(true)

    private val sortDelegate = lazy(ActionDispatcher(this, 26))

    /**
     * Read in collect to hold back list updates while it is true.
     */
    @JvmField var isScrolling: Boolean = false
}
