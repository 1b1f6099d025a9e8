/*
 * Shows the user's spot balances for the trade screen's selected pair as a list. In initData one
 * FundsObserver is added to a MediatorLiveData for up to six sources (market data, the pair, user
 * assets, fiat rates, the derivatives config and currency rates), and it builds a
 * SpotFundsAdapterData from them. Each result is stored in selection, and refreshList pushes it
 * into the adapter: the base and quote assets go into their own slots, and the remaining assets,
 * filtered and deduplicated, go into the list. Login changes, trade-state changes and onResume
 * reload assets or rebuild the list, and logging out resets the adapter.
 */
package com.landaza.spot.classic.trade.funds

import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.e_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.landaza.base.fragment.BaseAppFragment
import com.landaza.base.manager.LoginManager
import com.landaza.grid.perp.account.PerpGridAccountCallback2
import com.landaza.market.net.viewmodel.MarketViewModel2
import com.landaza.shield.history.ShieldHistoryLambda
import com.landaza.spot.R
import com.landaza.util.ApplicationHolder

import app.spot.events.SpotCostBasisViewModel
import app.spot.events.TradeStateProvider
import livedata.observeData
import livedata.observeThrottled
import locator.ServiceLocator
import app.log.LoganLogger
import app.provider4.ProviderResolver
import app.state.SessionStateHolder
import app.wallet2.UserAssetsDataBlock
import app.currency.FiatCurrencyRateViewModel
import app.viewmodel.obtainViewModel
import app.derivatives.DerivativesEntranceBlock
import com.landaza.spot.classic.trade.SpotTradeFragment
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

class SpotFundsFragment : BaseAppFragment() {

    override fun getLogName() = "SpotFundsFragment"
    override fun getLayoutId() = R.layout.spot_fragment_funds

    /**
     * Both views stay null until initViews binds them, so every use goes through a safe call.
     */
    private var recyclerView: RecyclerView? = null
    private var emptyView: TextView? = null

    /**
     * This is the latest combined funds data, which refreshList reads; while it is null,
     * refreshList resets the adapter.
     */
    var selection: SpotFundsAdapterData? = null
    // A click on an asset other than the pair's base and quote opens that asset's market detail.
    val adapter = FundsAdapter(ShieldHistoryLambda(this, 9))

    val marketViewModel: MarketViewModel2 by viewModels()
    /**
     * The parent cast yields null when the parent is not a TradeStateProvider, and then the
     * trade-state observer at the end of initData is never added.
     */
    private val infoLazy = lazy { parentFragment as? TradeStateProvider }
    val fundsViewModel: SpotFundsViewModel by e_2(SpotFundsViewModel::class, { requireActivity() }, { viewModelStore }) { defaultViewModelProviderFactory }
    private val orderViewModel: SpotCostBasisViewModel by viewModels()

    private val emptyRunnable = Runnable {
        emptyView?.visibility = View.VISIBLE
    }

    /** Reloads the user's assets once balance events have settled (DialogCallbackDispatcher kind 8 posts it 3 s after the last one). */
    val refreshRunnable = Runnable {
        ServiceLocator.refresh(UserAssetsDataBlock::class.java)
    }
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        recyclerView = view.findViewById(R.id.rvSpotFunds)
        emptyView = view.findViewById(R.id.tvEmpty)
        recyclerView?.layoutManager = LinearLayoutManager(view.context)
        recyclerView?.setHasFixedSize(true)
        recyclerView?.itemAnimator = null
        recyclerView?.adapter = adapter
    }

    override fun initData(savedInstanceState: Bundle?) {
        // On market data changes the whole list is redrawn, with 1800 ms passed to
        // observeThrottled as its interval.
        marketViewModel.marketData().observeThrottled(this, 1800L) { adapter.notifyDataSetChanged() }
        // The market's pairs give the rows' PnL prices (the adapter's marketPairs) and the user assets' totals.
        observeLiveData(marketViewModel.marketData(), PerpGridAccountCallback2(this, 23)::invoke)

        // The cost basis per asset goes to the adapter (its PnL column), which then redraws.
        orderViewModel.costBasis.observe(this) { com.landaza.futures.trade.component.TradeComponentCallback(this, 26).invoke(it) }

        val viewModel = fundsViewModel
        val app = viewModel.getApplication<Application>()
        // Recomputed whenever any of the sources below changes
        val fundsData = MediatorLiveData<SpotFundsAdapterData>()
        // The BTC-to-USD rate and the free USDT amount that FundsObserver keeps between its runs.
        val btc2Usd = Ref.ObjectRef<String>().apply { element = "" }
        val usdtFree = Ref.ObjectRef<String>().apply { element = "0" }
        val parent = parentFragment
        // If the parent, context, the screen's pair, the derivatives config or the user asset
        // block is missing, no sources are added. fundsData then never emits and selection stays null.
        if (parent != null) {
            val ctx = context
            if (ctx != null) {
                // ViewModelProvider(this) uses the fragment's own store and the default key, so
                // this is the same MarketViewModel2 instance that marketViewModel returns.
                val marketData = ViewModelProvider(this)[MarketViewModel2::class.java].marketData()
                // The trade screen's pair, from its state as the open-orders tab beside this one reads it.
                val pair = (parent as? SpotTradeFragment)?.spotState?.selectedPairLive
                val fiatRates = ServiceLocator.get(FiatCurrencyRateViewModel::class.java)
                val derivativesConfig = ServiceLocator.get(DerivativesEntranceBlock::class.java)
                if (pair != null && derivativesConfig != null) {
                    // User assets are fetched only when ProviderResolver resolves an
                    // implementation for the application; otherwise userAssets is null and no
                    // sources are added.
                    val userAssets = if (ProviderResolver.resolveImplementation(app) == null) {
                        null
                    } else {
                        ServiceLocator.get(UserAssetsDataBlock::class.java)
                    }
                    if (userAssets != null) {
                        // the currency rates, loaded when none are held yet
                        val currencyRate = obtainViewModel().getCurrencyRates()
                        // Every source shares this one observer, so a change in any of them reruns
                        // the same computation against the two Refs it carries between runs.
                        val observer = FundsObserver(
                            viewModel, userAssets, fiatRates, marketData, pair, derivativesConfig,
                            currencyRate, this, btc2Usd, fundsData, usdtFree, ctx
                        )
                        fundsData.addSource(marketData, observer)
                        fundsData.addSource(pair, observer)
                        fundsData.addSource(userAssets, observer)
                        // Fiat rates are optional, and without them the other five sources still
                        // drive the result.
                        if (fiatRates != null) {
                            fundsData.addSource(fiatRates, observer)
                        }
                        fundsData.addSource(derivativesConfig, observer)
                        fundsData.addSource(currencyRate, observer)
                        // Each emission replaces selection before the list is rebuilt, so
                        // refreshList always works from the newest data.
                        observeData(fundsData) {
                            selection = it
                            refreshList()
                        }
                    }
                }
            }
        }

        lifecycle.coroutineScope.launch {
            try {
                // drop(1) skips the first value collected, so only later session changes react: a
                // login reloads assets (when a provider resolves) and rebuilds the list, and a
                // logout resets the adapter.
                SessionStateHolder.state.drop(1).collect { state ->
                    if (state.isLoggedIn) {
                        if (ProviderResolver.resolveImplementation(ApplicationHolder.appContext) != null) {
                            ServiceLocator.refresh(UserAssetsDataBlock::class.java)
                        }
                        refreshList()
                    } else {
                        adapter.reset()
                    }
                }
            } catch (e: Throwable) {
                // An exception ends the collection and is logged as non-fatal, so later session
                // changes are no longer observed.
                LoganLogger.logNonFatal(getLogName(), e)
            }
        }

        // A trade-state change rebuilds the list from the current selection without recomputing
        // it.
        infoLazy.value?.getTradeState()?.let { tradeState ->
            observeData(tradeState) { refreshList() }
        }
    }

    /**
     * For example, with base BTC, quote USDT and otherAssets [btc, eth, ETH, SOL], the filter
     * drops btc, distinctBy keeps the first eth, and the list becomes [eth, SOL].
     */
    fun refreshList() {
        val st = selection
        // allAssets is cleared and refilled in place, so the adapter keeps the same list instance.
        adapter.allAssets.let { list ->
            adapter.selectedInfo = st
            if (st == null) {
                adapter.reset()
            } else {
                adapter.primaryAsset = st.baseAsset
                adapter.secondaryAsset = st.quoteAsset
                // The comparison is uppercased so that case differences cannot slip past the
                // filter; a null base or quote never equals an asset name, so nothing is removed
                // on its account.
                val base = st.baseAsset?.asset?.uppercase()
                val quote = st.quoteAsset?.asset?.uppercase()
                list.clear()
                val others = st.otherAssets
                    .filter {
                        val assetUpper = it.asset.uppercase()
                        assetUpper != base && assetUpper != quote
                    }
                    .distinctBy { it.asset.uppercase() }
                list.addAll(others)
                adapter.notifyDataSetChanged()
            }
        }
        // The empty view follows the adapter's itemCount after either branch, including after a
        // reset.
        emptyView?.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        // Pending emptyRunnable posts are removed from the view before it is destroyed.
        view?.removeCallbacks(emptyRunnable)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads user assets when a provider resolves, but refreshes the cost basis
        // only for a logged-in user.
        if (ProviderResolver.resolveImplementation(requireContext()) != null) {
            ServiceLocator.refresh(UserAssetsDataBlock::class.java)
        }
        if (LoginManager.isLoggedIn()) {
            orderViewModel.refresh()
        }
    }
}
