/*
 * Shows the bots screen, with one child fragment for the selected sub tab. The tabs on offer
 * depend on whether a grid controller exists and whether the user is logged in with the TWAP flag
 * on. initViews resets the shared selection to one of these tabs. An activity-scoped view model
 * holds the selection, and a collector bound to the lifecycle swaps the child fragment whenever
 * the selection changes.
 */
package com.landaza.futures.features.bots

import androidx.compose.runtime.currentComposer
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.grid.GridTradeLocator
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.base.manager.LoginManager
import com.landaza.futures.R
import com.landaza.futures.features.twap.TwapViewModel
import com.landaza.futures.features.twap.UmTradeTwapOrderFragment
import featureflag.TwapEnableFlag
import kotlinx.coroutines.launch

class UmTradeBotsFragment : BaseAppFragment() {

    override fun getLayoutId(): Int = R.layout.futures_fragment_um_trade_bots
    override fun getScreenName(): String = "future_trade_bots_page"

    val botsViewModel: UmTradeBotsViewModel by activityViewModels()
    val twapViewModel: TwapViewModel by activityViewModels()

    /**
     * Computed once per fragment instance on first access. GRID is added before TWAP, so first()
     * picks GRID when both are present.
     */
    val subTabs: List<UmTradeBotsSubTab> by lazy {
        buildList {
            if (GridTradeLocator.findController() != null)
                add(UmTradeBotsSubTab.GRID)
            if (LoginManager.isLoggedIn() && TwapEnableFlag.INSTANCE.isEnabled())
                add(UmTradeBotsSubTab.TWAP)
        }
    }


    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // With no tabs, neither the tab row nor the collector is set up, and the container stays
        // empty.
        if (subTabs.isEmpty()) return
        // For example, a saved TWAP selection after logout leaves subTabs as [GRID], so the
        // selection is reset to GRID.
        if (botsViewModel.selectedTab.value !in subTabs) {
            botsViewModel.mutableSelectedTab.value = subTabs.first()
        }
        view.findViewById<ComposeView>(R.id.composeSubTabs).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent { TradeBotsScreenContent(this@UmTradeBotsFragment, 0).invoke(currentComposer, 0) }
        }

        // Collection pauses below STARTED. On restart the StateFlow emits its current value again,
        // so the transaction below runs again.
        viewLifecycleOwner.lifecycleScope.launch {
            botsViewModel.selectedTab
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { tab ->
                    val targetTag = when (tab) {
                        UmTradeBotsSubTab.GRID -> "bots_grid"
                        UmTradeBotsSubTab.TWAP -> "bots_twap"
                    }
                    childFragmentManager.commit {
                        // Only the other tab's tagged fragment is removed rather than hidden, so
                        // switching back to that tab creates it again.
                        childFragmentManager.fragments.forEach { f ->
                            if ((f.tag == "bots_grid" ||
                                        f.tag == "bots_twap")
                                && f.tag != targetTag
                            ) remove(f)
                        }

                        var fragment = childFragmentManager.findFragmentByTag(targetTag)
                        if (fragment == null) {
                            fragment = when (tab) {
                                // The controller's status is used as a class name for the fragment
                                // factory. If the controller or its status is null, nothing is
                                // added.
                                UmTradeBotsSubTab.GRID ->
                                    GridTradeLocator.findController()?.status?.let { status ->
                                        childFragmentManager.fragmentFactory.instantiate(
                                            requireContext().classLoader, status
                                        )
                                    }
                                UmTradeBotsSubTab.TWAP ->
                                    UmTradeTwapOrderFragment()
                            }
                            fragment?.let { add(R.id.botsContentContainer, it, targetTag) }
                        } else {
                            // A fragment that already exists, such as one restored after
                            // recreation, is shown instead of being added twice.
                            show(fragment)
                        }
                    }
                }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {}


    /**
     * The login and flag check is repeated on each resume instead of reading subTabs, because the
     * login state may have changed.
     */
    override fun onResume() {
        super.onResume()
        if (LoginManager.isLoggedIn() && TwapEnableFlag.INSTANCE.isEnabled())
            twapViewModel.loadOrders()
    }
}
