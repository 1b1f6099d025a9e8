/*
 * Hosts the market home screen, a Compose tree inside a view layout, and sends taps on list items
 * to the right detail screen. The tab position and count reported through onValuesChanged are kept
 * in Compose state that the content can read. setUpViews builds the content with a top offset
 * taken from the counter view model and connects the network view model to the list view model.
 * work then hands the page's set-up to a dispatch lambda once the fragment is attached.
 * requestCallback hides loading on start, then finishes the view on completion or error.
 */
package com.landaza.market.activities

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.Dp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.coroutineScope
import callback3.LoadCallback
import callbacks2.ValueCallback2
import com.landaza.common.R as CommonR
import com.landaza.data.beans.MarketFavoriteItem
import com.landaza.data.beans.MarketItemViewData
import com.landaza.market.R
import com.landaza.market.activities.favorite.MarketFavoritesViewModel
import com.landaza.market.activities.search.MarketSearchActivity
import com.landaza.market.api.bean.MarketEntry
import com.landaza.market.net.viewmodel.MarketViewModel2
import app.viewmodel.counter.CounterViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.market.data.MarketFlows
import error.ErrorReporter
import app.events5.SymbolSearchEvents
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import app.log.LoganLogger
import router.RouteBuilder
import app.ui.state.ComposeStateHolder
import app.market.view.MarketNavigator

/**
 * 行情主页
 */
@AndroidEntryPoint
class AsterHomeMarketFragment : Hilt_AsterHomeMarketFragment(), ValueCallback2 {
    override fun getScreenName(): String = "app_screen_view_markets"

    override fun getProductType(): String = "future"

    override val logTag: String get() = "AsterHomeMarketFragment"

    override fun getLayoutId(): Int = R.layout.market_compose_container
    /**
     * Both are Compose state, so content that reads them recomposes whenever onValuesChanged
     * writes them; they stay 0 until the first callback.
     */
    @JvmField val selectedTab = mutableStateOf(0)
    @JvmField val tabCount = mutableStateOf(0)

    /**
     * activityViewModels scopes these to the host activity, so other fragments in the same
     * activity share the same instances and they outlive this fragment's view.
     */
    val marketViewModel by activityViewModels<MarketListViewModel>()
    val favoriteViewModel by activityViewModels<MarketFavoritesViewModel>()
    val netViewModel by activityViewModels<MarketViewModel2>()

    /**
     * 公共viewModel
     */
    private val assetViewModel by activityViewModels<CounterViewModel>()

    /**
     * The callback gives the tab position and the tab count, for example position 2 of 5 sets
     * selectedTab to 2 and tabCount to 5.
     */
    override fun onValuesChanged(position: Int, size: Int) {
        selectedTab.value = position
        tabCount.value = size
    }

    override fun setUpViews(view: View, savedInstanceState: Bundle?) {
        val composeView = view.findViewById<ComposeView>(R.id.composeContainer)
        composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
        composeView.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it
            // follows the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collection runs only while the lifecycle is at least STARTED, and each new count
                // recomposes this block.
                val count by assetViewModel.count.collectAsStateWithLifecycle()
                val density = LocalDensity.current
                // toDp treats count as pixels and divides by the screen density, for example 90 px
                // at density 3 gives a top of 30f.
                val top = with(density) {
                    count.toDp().value
                }
                // Content below reads this offset from ComposeStateHolder.stateHolder instead of
                // receiving it as a parameter: the market lists pad their bottom with it. It is
                // the local's own box (compose.density.Dp, as its default), which its readers cast.
                CompositionLocalProvider(
                    ComposeStateHolder.stateHolder provides compose.density.Dp(top)
                ) {
                    MarketHomeContent(this@AsterHomeMarketFragment)
                }
            }
        }
        // The list's refresh fetches the spot pages through the activity's market view model.
        marketViewModel.marketViewModel = netViewModel

    }

    override fun subscribeLiveDataLazy() {
        // This scope is cancelled when the fragment's lifecycle is destroyed. Cancellation is
        // rethrown so it is not logged as a non-fatal error, and any other failure is logged and
        // ends the collection.
        lifecycle.coroutineScope.launch {
            runCatching {
                SymbolSearchEvents.events.collect {
                    // Events are consumed without further handling.
                }
            }.onFailure {
                if (it is CancellationException) throw it
                LoganLogger.logNonFatal(logTag, it)
            }
        }
    }

    override fun work(savedInstanceState: Bundle?) {
        // The host's futures, logo, portfolio and bracket blocks and the market data feed this page.
        obtainViewModelIfAttached(MarketDispatchLambda(this, 0))
    }

    /**
     * Futures items are looked up in futurePairMap and spot items in spotPairMap by symbol; a
     * symbol missing from the map opens nothing.
     */
    fun onItemClick(data: MarketItemViewData) {
        if (data.isFutures) {
            val futurePairs = MarketFlows.futurePairMap.value
            futurePairs[data.symbol]?.let { pair ->
                RouteBuilder().apply {
                    path("/marketsDetail/futuresDetail")
                    putObject("bundle_data", pair)
                    putString("bundle_from", productType)
                    putBoolean("bundle_show_depth", true)
                    open(context)
                }
            }
        } else {
            val spotPairs = MarketFlows.spotPairMap.value
            spotPairs[data.symbol]?.let { pair ->
                context?.let {
                    MarketNavigator.openSpotDetail(it, pair)
                }
            }
        }
    }

    fun gotoSearchPage() {
        // Nothing starts if attachedContext is null.
        val context = attachedContext ?: return
        val intent = android.content.Intent(context, MarketSearchActivity::class.java)
        intent.putExtra("bundle_from", defaultEntry.name)
        startActivity(intent)
    }

    val defaultEntry: MarketEntry
        get() = MarketEntry.Markets


    /**
     * A null list returns without emitting. Otherwise the same list goes to the shared flow first,
     * then to the favorites view model, and each emit may suspend the caller.
     */
    suspend fun emitFavorites(favorites: java.util.ArrayList<MarketFavoriteItem>?) {
        val list = favorites ?: return
        MarketFlows.favoriteItems.emit(list)
        favoriteViewModel.favoriteItems.emit(list)
    }


    /**
     * Each callback returns early when the fragment is detached, being removed or has no context,
     * so no UI call runs after the fragment has left its host.
     */
    @JvmField val requestCallback = object : LoadCallback {
        override fun onStart() {
            if (isDetached || isRemoving || context == null) return
            hideLoading()
        }

        // A non-null error goes to ErrorReporter; a null one shows the common failure string as a
        // toast instead.
        override fun onError(error: Throwable?) {
            if (isDetached || isRemoving || context == null) return
            finishView()
            if (error != null) {
                ErrorReporter.report(this@AsterHomeMarketFragment, error)
            } else {
                showToast(getResources().getString(CommonR.string.failed))
            }
        }

        override fun onComplete() {
            if (isDetached || isRemoving || context == null) return
            finishView()
        }
    }

}
