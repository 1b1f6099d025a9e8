/*
 * A fragment that shows the perpetual grid trading screen as Compose content and connects outside
 * feeds to its view models. In initData it preloads the kline engine and subscribes to mark
 * prices. When a session exists, it also attaches that session's panel controller. While the view
 * is started, it pushes the trade view model's chart ladders into the kline host. onResume and
 * onHiddenChanged rerun the trade refreshes and hide the default panel again. onCreate makes sure
 * the kline child fragment exists, so forwarded ladders have a fragment to reach.
 */
package com.landaza.grid.perp

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.callbacks.ItemsCallback
import app.currency.MarkPriceSubscriber
import app.grid.ws.bindViewModel
import theme.AppTheme
import app.utils.LifecycleHelper
import app.viewmodel.counter.CounterViewModel
import futures.navigation.SessionProvider
import app.garmeto.ProviderLocator
import com.landaza.data.beans.FutureMarketPair
import com.landaza.dexaccount.conncet.step.DispatchingFunction1
import com.landaza.grid.perp.account.PerpGridAccountViewModel
import com.landaza.grid.perp.embed.FunctionObserver
import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel
import com.landaza.grid.perp.marketplace.PerpGridMarketplaceViewModel
import com.landaza.grid.perp.share.PerpGridShareViewModel
import com.landaza.grid.perp.trade.PerpGridTradeViewModel
import com.landaza.grid.perp.trade.kline.KlineFragmentHost
import com.landaza.market.api.bean.MarketEntry
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ui.callback.PanelController

@AndroidEntryPoint
class PerpGridContainerFragment : Hilt_PerpGridContainerFragment() {
    override fun getScreenName() = "grid"

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance; the
     * view models below are scoped to this fragment alone.
     */
    val sharedViewModel: CounterViewModel by activityViewModels()
    val tradeViewModel: PerpGridTradeViewModel by viewModels()
    val accountViewModel: PerpGridAccountViewModel by viewModels()
    val adjustMarginViewModel: PerpGridAdjustMarginViewModel by viewModels()
    val shareViewModel: PerpGridShareViewModel by viewModels()
    val marketplaceViewModel: PerpGridMarketplaceViewModel by viewModels()
    /**
     * Tells the first onResume apart from later ones, so refresh runs only on a return to the
     * screen.
     */
    private var resumed = false
    /**
     * Lazy, so childFragmentManager is first touched when onCreate calls ensureFragment.
     */
    val klineController by lazy { KlineFragmentHost(childFragmentManager) }
    /**
     * Stays null if no session existed during initData, and then every hideDefault call below is
     * skipped.
     */
    private var tradeSession: PanelController? = null

    override fun getLayoutId(): Int = 0

    override fun initViews(view: View, savedInstanceState: Bundle?) = Unit

    override fun initData(savedInstanceState: Bundle?) {
        KlineFragmentHost.preloadEngine(requireContext())
        // Lifecycle scheduling happens only when a session is present at this moment.
        if (SessionProvider.current() != null) {
            LifecycleHelper.schedule(this)
        }

        MarkPriceSubscriber.subscribe(this)
        SessionProvider.current()?.createPanelController(requireActivity())?.let { controller ->
            tradeSession = controller
            controller.observeLifecycle(this)
            // Each balance list of the session controller goes on to the trade form and the
            // adjust-margin sheet.
            controller.state.observe(viewLifecycleOwner, FunctionObserver<Any>(DispatchingFunction1(this, 1)::invoke))
            // Hides the default panel immediately, without waiting for a state emission.
            PanelController.Defaults.hideDefault(controller)
        }
        bindViewModel(requireActivity(), viewLifecycleOwner)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and starts again on the next start, so
            // ladders are not pushed into a stopped chart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                tradeViewModel.chartLadders.collect { ladders ->
                    // Keep the grid lines on the kline host and forward them to its chart fragment
                    klineController.options = ladders
                    // Any exception from the chart fragment's callback is swallowed, so the
                    // collector keeps running and the options set above still stand.
                    runCatching {
                        (klineController.findFragment() as? ItemsCallback)?.onItemsLoaded(ladders)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        klineController.ensureFragment()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs only when the fragment becomes visible; hiding it triggers nothing.
        if (!hidden) {
            tradeViewModel.refreshAccountCta()
            tradeViewModel.refreshDisclaimer()
            tradeSession?.let { PanelController.Defaults.hideDefault(it) }
            tradeViewModel.getAdjustCoef()
        }
    }

    override fun onResume() {
        super.onResume()
        tradeViewModel.refreshAccountCta()
        // On the first resume only the flag is set, because initData has just loaded the data;
        // every later resume calls refresh.
        if (resumed) {
            tradeViewModel.refresh()
        } else {
            resumed = true
        }
        tradeViewModel.reloadSettings()
        tradeSession?.let { PanelController.Defaults.hideDefault(it) }
        tradeViewModel.getAdjustCoef()
    }

    override fun createContentView(): View {
        val composeView = ComposeView(requireContext())
        // The account view model takes the symbol held at view creation; this line does not pass
        // on later symbol changes.
        accountViewModel.setSymbol(tradeViewModel.symbol.value)
        // The composition is disposed when the fragment's view lifecycle is destroyed, not when
        // the ComposeView is detached.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            AppTheme(false) {
                PerpGridContentRenderer(this).invoke(currentComposer, 0)
            }
        }
        return composeView
    }

    // Opens the market picker for perpetual grid symbols
    fun showSymbolPicker() {
        // With no provider found the picker is not opened and nothing happens.
        val provider = ProviderLocator.findProvider(requireContext()) ?: return
        // The picker hands back the chosen perpetual pair, which becomes the trade symbol.
        provider.createDialog(MarketEntry.PerpGridTrading) { item ->
            (item as? FutureMarketPair)?.let { tradeViewModel.selectSymbol(it.symbol) }
        }.show(childFragmentManager, "grid_symbol_picker")
    }
}
