/*
 * Shows the spot market list for one selected market inside a ComposeView, and keeps that list in
 * step with market data while the fragment is resumed. initData seeds marketsVm from netVm, then
 * collects marketsVm.events at most once per 500 ms. For each event it filters the pairs by parent
 * market and quote asset, can trim them to 20, sorts them using stored preferences and maps them
 * to view items on Dispatchers.Default. The result is published to MarketFlows and to
 * marketListFlow, which the Compose content reads. onViewReady attaches LiveData observers,
 * including one that clears isScrolling, and marketListFlow is not updated while isScrolling is
 * true. The two favorite callbacks touch the UI only while the fragment is still attached.
 */
package com.landaza.market.activities.spot.exchange.item

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.compose.animation.n0_2
import androidx.compose.foundation.text.selection.x_2
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ChangeAscComparator
import callback3.LoadCallback
import app.core2.ColorStyleViewModel
import com.google.android.gms.auth.api.signin.e_2
import com.google.android.gms.internal.auth.m_2
import com.google.android.gms.internal.fido.p0_2
import com.landaza.data.beans.MarketItemViewData
import com.landaza.data.beans.MarketPair
import com.landaza.dexasset.swap.SwapResultObserver
import com.landaza.launcher.dex.feature.featurehub.FeatureHubActionInvoker
import com.landaza.market.R
import com.landaza.market.activities.spot.exchange.item.vm.MarketUiState
import com.landaza.market.activities.spot.exchange.item.vm.MarketsItemVM
import com.landaza.market.activities.MarketPairSortComparator
import com.landaza.market.activities.MarketPriceSortComparator
import com.landaza.market.net.viewmodel.MarketViewModel2
import com.landaza.util.AppConfig
import com.landaza.util.ApplicationHolder
import comparators.ChangeDescComparator
import error.ErrorReporter
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorHandler
import app.viewmodel.obtainViewModel
import app.market.data.MarketFlows
import app.market.view.MarketItemMapper
import app.click.ObserverDispatcher
import app.click.ObserverDispatcher2
import ui.state.CurrentStateLiveData
import app.settings2.StorageManager
import app.theme2.AsterTheme
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AsterSpotMarketFragment : Hilt_AsterSpotMarketFragment() {

    /**
     * Read once from the fragment arguments under "bundle_data"; when there are no arguments or no
     * such key, the market is "USDT".
     */
    private val selectMarket: String by lazy {
        arguments?.getString("bundle_data") ?: "USDT"
    }

    val marketsVm: MarketsItemVM by viewModels()

    /**
     * While true, collect leaves marketListFlow unchanged; in this class only the
     * CurrentStateLiveData observer writes it, and only to false.
     */
    var isScrolling: Boolean = false

    override fun getLogName() = "AsterSpotMarketFragment"
    /**
     * The market is built into the title, so "USDT" gives "/markets/markets?at=spot&pm=USDT".
     */
    override val displayTitle: String get() = "/markets/markets?at=spot&pm=${getMarket()}"

    override fun getLayoutId() = R.layout.market_compose_container

    override fun initViews(rootView: View, savedInstanceState: Bundle?) {
        val context = rootView.context
        context.getColor(com.velnenor.android.uikit.R.color.Color_PrimaryText)
        context.getColor(com.landaza.base.R.color.color_opt_ct)

        val container = rootView.findViewById<ComposeView>(R.id.composeContainer)
        // The composition is disposed when the view tree's lifecycle owner is destroyed, so it
        // follows the fragment's view lifecycle rather than window detach.
        container.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        container.setContent {
            // The Kotlin face of AsterThemeProviders.AsterTheme; the Java content body is run with
            // this composition's composer.
            AsterTheme(false) {
            MarketPanelContent(this@AsterSpotMarketFragment).invoke(currentComposer, 0)
        }
    }
    }

    override fun onViewReady() {
        val application = ApplicationHolder.getApplication()
        // The shared instance is created on first use so that the observe call below never sees
        // null; the observer is bound to this fragment's lifecycle.
        if (ColorStyleViewModel.instance == null) {
            ColorStyleViewModel.instance = x_2.b(application)
        }
        ColorStyleViewModel.instance.observe(this, ObserverDispatcher(this, 10))

        // ObserverDispatcher2 kind 8 takes the currency rate.
        this.obtainViewModel().getCurrencyRates()
            .observe(this, ObserverDispatcher2(this, 8))

        //网络请求返回数据
        netVm.marketData().observe(this, SwapResultObserver(this, 8))

        // Same create-if-missing step; the !! below depends on it.
        if (CurrentStateLiveData.instance == null) {
            CurrentStateLiveData.instance = CurrentStateLiveData()
        }
        // Only a false value changes state here, clearing isScrolling; a true value is ignored by
        // this observer.
        CurrentStateLiveData.instance!!.observe(this, Observer {
            if (!it) {
                isScrolling = false
            }
        })
    }

    /**
     * Starts as an empty list and later receives only non-null lists from collect, while the
     * fragment is resumed and not scrolling.
     */
    val marketListFlow by lazy {
        MutableStateFlow<List<MarketItemViewData>>(listOf())
    }

    /**
     * Replaced only when an event's map contains the current market; otherwise the last accepted
     * map stays, so the quote-asset filter from an older event keeps applying.
     */
    private var pairsByMarket: Map<String, Set<String>> = LinkedHashMap()

    /**
     * Reset to false on every sampled event, before the list is rebuilt.
     */
    @JvmField
    val isRefreshing = MutableStateFlow(false)
    /**
     * Starts true and becomes false with the first non-null list.
     */
    @JvmField val isLoading = MutableStateFlow(true)

    init {
        // Makes sure the storage singleton exists before it is read
        StorageManager.getInstance()
    }

    /**
     * Hold the sort values last read from storage by sortPairs.
     */
    private var lastSortOrder = ""
    private var lastSortField = ""

    /**
     * The LinkedHashMap constructor copies the entries of spotPairMap's value at construction time
     * and keeps their iteration order.
     */
    val marketCache = LinkedHashMap(MarketFlows.spotPairMap.value)

    val netVm: MarketViewModel2 by viewModels()

    /**
     * Evaluated once on first access; the cast throws ClassCastException if the invoker returns
     * anything other than a Boolean.
     */
    val limitEnabled: Boolean by lazy { FeatureHubActionInvoker(this, 6).invoke() as Boolean }

    /**
     * Each method does UI work only when the fragment is not detached, not being removed and still
     * has a context, so a result that arrives after the fragment leaves is dropped.
     */
    val addFavoriteCallback = object : LoadCallback {
        override fun onStart() {
            if (!isDetached && !isRemoving && context != null) {
                showLoading()
            }
        }

        override fun onComplete() {
            if (!isDetached && !isRemoving && context != null) {
                hideLoading()
                showToast(resources.getString(com.landaza.common.R.string.added_to_favourtes))
            }
        }

        override fun onError(e: Throwable?) {
            if (!isDetached && !isRemoving && context != null) {
                hideLoading()
                // A known error is shown by ErrorHandler; a null error gets the generic failure
                // toast.
                if (e != null) {
                    ErrorHandler.handle(this@AsterSpotMarketFragment, e)
                    return
                }
                showToast(resources.getString(com.landaza.common.R.string.failed))
            }
        }
    }

    /**
     * Same guard and flow as addFavoriteCallback, with the removed-from-favourites message on
     * success.
     */
    val removeFavoriteCallback = object : LoadCallback {
        override fun onStart() {
            if (!isDetached && !isRemoving && context != null) {
                showLoading()
            }
        }

        override fun onComplete() {
            if (!isDetached && !isRemoving && context != null) {
                hideLoading()
                showToast(resources.getString(com.landaza.common.R.string.removed_from_favourtes))
            }
        }

        override fun onError(e: Throwable?) {
            if (!isDetached && !isRemoving && context != null) {
                hideLoading()
                if (e != null) {
                    ErrorHandler.handle(this@AsterSpotMarketFragment, e)
                    return
                }
                showToast(resources.getString(com.landaza.common.R.string.failed))
            }
        }
    }

    @FlowPreview
    override fun initData(savedInstanceState: Bundle?) {
        // Seeds marketsVm with netVm's current data, which may be null, so that data already
        // loaded can produce a list before a new response arrives.
        marketsVm.refreshList(MarketUiState(netVm.marketData().value, null))

        lifecycle.coroutineScope.launch {
            // The block is cancelled when the fragment leaves RESUMED and restarted each time it
            // resumes.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Events missing pairs or usdtPairs, or arriving with a blank market, are dropped
                // before sampling.
                marketsVm.events.filter {
                    it.marketData?.pairs != null && it.marketData?.usdtPairs!= null && getMarket().isNotBlank()
                }.sample(500).onEach {
                    isRefreshing.value = false

                }.map {
                    // Filtering, sorting and mapping run off the main thread; the result comes
                    // back to the collector's context.
                    withContext(Dispatchers.Default) {
                        val start = System.currentTimeMillis()
                        val cache = it.marketData!!
                        // The state's map: parent market -> its quote assets.
                        @Suppress("UNCHECKED_CAST")
                        val parentMarkets = it.status?.entries as Map<String, Set<String>>?

                        if (parentMarkets != null && parentMarkets.containsKey(getMarket()))
                        {
                            pairsByMarket = parentMarkets
                        }

                        val filterPairs: MutableList<MarketPair> = mutableListOf()
                        for (p in cache.pairs) {
                            // A null parent market becomes "", which only the "All" market
                            // accepts.
                            val tmpParentMarket = p.parentMarket?: ""
                            // The match ignores case, so a market "usdt" takes pairs whose parent
                            // is "USDT"; "All" takes every pair.
                            if (tmpParentMarket.equals(getMarket(), true) || getMarket() == "All") {
                                // Soft-delisting and ETF pairs are skipped even under "All".
                                if(p.isSoftdelisting || p.isEtf) continue
                                filterPairs.add(p)
                            }
                        }

                        // 过滤出有支持的 quoteAssets 的 market pair
                        val filterPair = if (pairsByMarket.isNotEmpty()) {
                            // For example, if the map gives "USDT" the set {"USDT","FDUSD"}, a
                            // pair quoted in "BTC" is dropped; a missing or empty set lets every
                            // pair through.
                            val quoteAssets = pairsByMarket[getMarket()]
                            if (quoteAssets.isNullOrEmpty()) {
                                filterPairs
                            } else {
                                filterPairs.filter { pairsByMarket[getMarket()]!!.contains(it.quoteAsset) }
                            }
                        } else filterPairs

                        // With the limit enabled only the first 20 pairs of this order are kept
                        val limitedPairs = if (limitEnabled) filterPair.sortedWith(n0_2(8)).take(20) else filterPair

                        // A failure while sorting is logged as non-fatal and gives null, so this
                        // event produces no list.
                        val sortPairs = try {
                            //执行排序操作
                            sortPairs(limitedPairs)
                        } catch (e: Exception){
                            app.log.LoganLogger.logNonFatal(logTag, e)
                            null
                        }
                        // A null or empty result becomes null, so collect skips it and the list
                        // already shown stays; an event with no matching pairs does not clear the
                        // screen.
                        val itemViewDataList = if (!sortPairs.isNullOrEmpty()) {
                            sortPairs.map {
                                // requireContext runs on the background thread and throws
                                // IllegalStateException if the fragment is no longer attached at
                                // that moment.
                                MarketItemMapper.toSpotItem(
                                    requireContext(),
                                    it,
                                    null
                                )
                            }.also { itemViewDataList ->
                                if (limitEnabled) {
                                    // A MutableStateFlow value can be set from any thread, so this
                                    // write from Dispatchers.Default is allowed.
                                    MarketFlows.gainerViewItemsState.value = itemViewDataList
                                } else {
                                    MarketFlows.spotViewItemsState.value = itemViewDataList
                                }
                                if (AppConfig.debugEnabled) {
                                    Log.d(
                                        "SpotMarket",
                                        "transformMarketData cost time: ${System.currentTimeMillis() - start}"
                                    )
                                }
                            }
                        } else null
                        itemViewDataList
                    }
                }.collect {
                    if (it != null){
                        // Set on the first usable list and never set back to true here.
                        isLoading.value = false
                        // Written only when the limit is off; a limited list goes to
                        // gainerViewItemsState alone.
                        if (!limitEnabled) MarketFlows.spotViewItemsState.value = it
                        // A list skipped here is not queued; the screen catches up with the next
                        // event that passes the filter after scrolling stops and the fragment is
                        // resumed.
                        if (isResumed && isScrolling.not()) {
                            if (AppConfig.debugEnabled) {
                                Log.d("SpotMarket", "update market list, isScrolling: $isScrolling")
                            }
                            marketListFlow.value = it
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    fun sortPairs(filterPairs: List<MarketPair>): List<MarketPair> {
        val mFilterPairs = filterPairs.toMutableList()
        val sort =
            StorageManager.getInstance().kvStore.getString("marketSort", "")
        val sortBy = StorageManager.getInstance().kvStore.getString("marketSortBy", "")

        // These fields only record the latest stored values; the sort below reads the locals.
        if (lastSortOrder != sort || lastSortField != sortBy) {
            lastSortOrder = sort
            lastSortField = sortBy
        }

        if (sort.isNotEmpty() && sortBy.isNotEmpty()) {
            try {
                if (sort == "asc") {
                    when (sortBy) {
                        "chg" -> if (mFilterPairs.size > 1) {
                            mFilterPairs.sortWith(
                                ChangeAscComparator(6)
                            )
                        }

                        "vol" -> if (mFilterPairs.size > 1) {
                            mFilterPairs.sortWith(
                                n0_2(7)
                            )
                        }

                        "name" -> if (mFilterPairs.size > 1) {
                            mFilterPairs.sortWith(
                                MarketPairSortComparator(5)
                            )
                        }

                        "price" -> if (mFilterPairs.size > 1) {
                            mFilterPairs.sortWith(
                                MarketPriceSortComparator(5)
                            )
                        }

                        else -> {}
                    }
                } else {
                    when (sortBy) {
                        "chg" -> if (mFilterPairs.size > 1) {
                            mFilterPairs.sortWith(
                                ChangeDescComparator(7)
                            )
                        }

                        "vol" -> if (mFilterPairs.size > 1) {
                            mFilterPairs.sortWith(
                                p0_2(6)
                            )
                        }

                        "name" -> if (mFilterPairs.size > 1) {
                            mFilterPairs.sortWith(
                                e_2(7)
                            )
                        }

                        "price" -> if (mFilterPairs.size > 1) {
                            mFilterPairs.sortWith(
                                m_2(5)
                            )
                        }

                        else -> {}
                    }
                }
            } catch (e: Exception) {
            }
        }

        // Returns a read-only copy of the sorted working list.
        return mFilterPairs.toList()

    }

    /**
     * Fixed for the fragment's lifetime, because selectMarket is computed lazily only once.
     */
    fun getMarket(): String {
        return selectMarket
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the market under the same key the arguments use.
        outState.putString("bundle_data",getMarket())
    }

}
