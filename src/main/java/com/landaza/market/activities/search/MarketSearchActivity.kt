/*
 * Runs a full-screen Compose market search whose behaviour depends on a lazily resolved
 * MarketEntry and keyword. It observes market data unless the entry is a futures market detail,
 * and it may start work-thread tasks when a session exists or the entry is trading or home.
 * initData refreshes the futures data block if DataCentral has one. From trading, spot and futures
 * taps send a SelectSymbolEvent and close; otherwise they record history and open a detail screen.
 * Shield taps always send the event. The favourite toggle uses FavoriteManager with
 * lifecycle-guarded callbacks, and the open and close animations are both suppressed.
 */
package com.landaza.market.activities.search

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.a0_2
import callback3.LoadCallback
import com.airbnb.lottie.l_2
import com.data.datacentral.DataCentral
import com.misanor.thread.elasticexecutor.runOnWorkThread
import com.landaza.base.R as BaseR
import com.landaza.data.beans.FutureMarketPair
import com.landaza.data.beans.MarketItemViewData
import com.landaza.data.beans.MarketPair
import com.landaza.data.beans.ShieldMarketPair
import com.landaza.data.beans.toMarketFavoriteItem
import com.landaza.futures.trade.component.ComponentValueProvider
import com.landaza.grid.perp.account.PerpGridAccountCallback2
import com.landaza.launcher.activities.share.SharePageActionRouter
import com.landaza.launcher.dex.feature.featurehub.ScreenActionLambda
import com.landaza.market.R
import com.landaza.market.api.bean.MarketEntry
import com.landaza.market.net.viewmodel.MarketViewModel2
import dagger.hilt.android.AndroidEntryPoint
import error.ErrorReporter
import app.events5.SelectSymbolEvent
import app.events5.SymbolSearchEvents
import app.market.favorite2.FavoriteManager
import app.market.history.HistoryMarketItem
import app.market.history.SearchHistory
import app.currency.FutureMarketDataBlock
import app.market.view.MarketNavigator
import futures.navigation.SessionProvider
import app.shield.ShieldNavigatorProvider

@AndroidEntryPoint
class MarketSearchActivity : Hilt_MarketSearchActivity() {

    private val tag = "MarketSearchActivity"

    private val layoutRes = R.layout.market_compose_container

    private val viewModel: MarketViewModel2 by viewModels()

    /**
     * Each of these values is computed once, on first access, by its initializer and then cached.
     * entry decides every branch in the setup hooks and click handlers.
     */
    val entry: MarketEntry by lazy(SharePageActionRouter(this, 2) as () -> MarketEntry)
    private val keyword: String by lazy(ComponentValueProvider(this, 2) as () -> String)

    override fun hasToolbar2(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return layoutRes
    }

    override fun getDefaultBgColor(): Int {
        return BaseR.color.Color_CardBg
    }

    override fun getTag2(): String {
        return tag
    }

    override fun initViews(savedInstanceState: Bundle?) {
        findViewById<ComposeView>(R.id.composeContainer).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MarketsSearchScreen(
                    module = entry,
                    searchText = keyword,
                    onSpotItemClick = ::onSpotItemClick,
                    onFuturesItemClick = ::onFuturesItemClick,
                    onShieldItemClick = ::onShieldItemClick,
                    onMarketItemClick = ::onFavoriteClick,
                    onBack = remember(this@MarketSearchActivity) {
                        // remember, keyed on the activity, keeps one onBack lambda across
                        // recompositions. The wrapper calls the ScreenActionLambda and returns
                        // Unit so it fits a no-result callback.
                        ScreenActionLambda(this@MarketSearchActivity, 5).let { finishAction -> { finishAction(); Unit } }
                    },
                )
            }
        }
    }

    override fun onPrepare() {
        // Observation is bound to this activity's lifecycle, so updates stop reaching the observer
        // once the activity is destroyed.
        if (!entry.isFuturesMarketDetail) {
            viewModel.marketData().observe(this, MarketPairsObserver())
        }
    }

    override fun onPreInit() {
        // The first work-thread task runs only when SessionProvider returns a session; with null
        // it is skipped.
        SessionProvider.getSession()?.let {
            runOnWorkThread(a0_2(this, 8))
        }
        // Runs with the activity-scoped data hub, as the other screens hand it to their callbacks.
        PerpGridAccountCallback2(this, 5).invoke(androidx.lifecycle.ViewModelProvider(this)[component.ComponentHost::class.java])
        // Only trading and home entries reach the shield navigator and start this second
        // work-thread task.
        if (this.entry.isTrading || this.entry.isHome) {
            ShieldNavigatorProvider.getNavigator()
            runOnWorkThread(l_2(this, 20))
        }
    }

    /**
     * The nullable cast means that a missing FutureMarketDataBlock service simply skips the
     * refresh.
     */
    override fun initData(savedInstanceState: Bundle?) {
        (
            DataCentral.getService(
                FutureMarketDataBlock::class.java,
                true,
            ) as FutureMarketDataBlock?
            )?.refresh()
    }

    private fun onSpotItemClick(pair: MarketPair) {
        // From trading, the pick goes back through SymbolSearchEvents and the screen closes
        // without writing search history.
        if (entry.isTrading) {
            SymbolSearchEvents.mutableEvents.tryEmit(SelectSymbolEvent(pair))
            finish()
            return
        }

        // The last field marks the market kind in history: "0" for spot here and "1" for futures
        // in onFuturesItemClick.
        SearchHistory.addSearchHistory(
            HistoryMarketItem(pair.symbol, pair.baseAsset, pair.quoteAsset, "0"),
        )

        MarketNavigator.openSpotDetail(this, pair)
    }

    private fun onFuturesItemClick(futuresPair: FutureMarketPair) {
        if (entry.isTrading) {
            SymbolSearchEvents.mutableEvents.tryEmit(SelectSymbolEvent(futuresPair))
            finish()
            return
        }

        SearchHistory.addSearchHistory(
            HistoryMarketItem(
                futuresPair.symbol,
                futuresPair.baseAsset,
                futuresPair.quoteAsset,
                "1",
            ),
        )

        MarketNavigator.openFuturesDetail(this, futuresPair)
    }

    /**
     * Shield picks send the event and close whatever the entry is, and they are never added to
     * search history.
     */
    private fun onShieldItemClick(shieldPair: ShieldMarketPair) {
        SymbolSearchEvents.mutableEvents.tryEmit(SelectSymbolEvent(shieldPair))
        finish()
    }

    private fun onFavoriteClick(item: MarketItemViewData) {
        // The bizType and symbol pair is the key FavoriteManager checks. An item already saved is
        // removed; any other item is added.
        val (bizType, symbol) = item.toMarketFavoriteItem()
        when (FavoriteManager.isFavorite(bizType, symbol)) {
            true -> {
                FavoriteManager.removeFavorite(bizType, symbol, this, favoriteRemoveCallback)
            }

            false -> {
                FavoriteManager.touchFavorite(bizType, symbol, this, favoriteAddCallback)
            }
        }
    }

    /**
     * Every method first checks isFinishing and isDestroyed, so results that arrive after the
     * screen has gone cause no UI work.
     */
    private val favoriteAddCallback = object : LoadCallback {
        override fun onStart() {
            if (!isFinishing && !isDestroyed) {
                hideLoading()
            }
        }

        override fun onError(throwable: Throwable?) {
            if (!isFinishing && !isDestroyed) {
                finishView()
                // A non-null throwable goes to ErrorReporter, and only a null error falls back to
                // the generic failed toast.
                if (throwable != null) {
                    ErrorReporter.report(this@MarketSearchActivity, throwable)
                } else {
                    showToast(getString(com.landaza.common.R.string.failed))
                }
            }
        }

        override fun onComplete() {
            if (!isFinishing && !isDestroyed) {
                finishView()
                showToast(getString(com.landaza.common.R.string.added_to_favourtes))
            }
        }
    }

    /**
     * Same structure as favoriteAddCallback; only the success message differs.
     */
    private val favoriteRemoveCallback = object : LoadCallback {
        override fun onStart() {
            if (!isFinishing && !isDestroyed) {
                hideLoading()
            }
        }

        override fun onError(throwable: Throwable?) {
            if (!isFinishing && !isDestroyed) {
                finishView()
                if (throwable != null) {
                    ErrorReporter.report(this@MarketSearchActivity, throwable)
                } else {
                    showToast(getString(com.landaza.common.R.string.failed))
                }
            }
        }

        override fun onComplete() {
            if (!isFinishing && !isDestroyed) {
                finishView()
                showToast(getString(com.landaza.common.R.string.removed_from_favourtes))
            }
        }
    }

    /**
     * Passing 0, 0 after super.finish() turns off the closing animation for this exit.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Also 0, 0 here, so the screen opens without an animation, matching finish().
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
    }
}
