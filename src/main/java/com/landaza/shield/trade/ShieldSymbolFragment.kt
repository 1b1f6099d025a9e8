/*
 * Shows the shield trade symbol screen as Compose content inside a fragment layout and keeps it in
 * step with shared trade state. The ComposeView is bound to this fragment's lifecycle, saved state
 * and view-model store before its content is set. onInitData sets up observers for sampled update
 * times, fetch times, asset logos and two flag streams that reload the market pair. initData asks
 * for an asset logo refresh when none are loaded.
 */
package com.landaza.shield.trade

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import app.callbacks5.AssetLogoDataBlock
import app.log.LoganLogger
import app.theme2.AppTheme
import com.landaza.base.ext.observeFlowResumed
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.compose.R
import com.landaza.grid.perp.account.PerpGridAccountCallback2
import com.landaza.portfolio.elmerio.SwitchLambda
import locator.ServiceLocator
import flag.FlagHolder
import flag.ReadOnlyFlagHolder
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch

class ShieldSymbolFragment : BaseAppFragment() {

    /**
     * Scoped to the activity, so other fragments of that activity share it, while symbolViewModel
     * lives only as long as this fragment.
     */
    val sharedViewModel: ShieldTradeViewModel by activityViewModels()
    val symbolViewModel: ShieldSymbolViewModel by viewModels()

    var pendingRefresh = false
    var selectedSymbol: String? = null

    override fun getLayoutId(): Int = R.layout.compose_container

    override fun initViews(view: View, savedInstanceState: Bundle?) {

        view.findViewById<ComposeView>(R.id.composeContainer).apply {
            // Compose finds these owners through view-tree tags, so pointing them at the fragment
            // gives its content a lifecycle, saved state and view models.
            setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this@ShieldSymbolFragment)
            setTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner, this@ShieldSymbolFragment)
            setTag(androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner, this@ShieldSymbolFragment)
        }
        // The composition is disposed when the lifecycle owner tagged above is destroyed.
        view.findViewById<ComposeView>(R.id.composeContainer).setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        view.findViewById<ComposeView>(R.id.composeContainer).setContent {
            AppTheme(darkTheme = false) {
                ShieldContentComposable(this).invoke(currentComposer, 0)
            }
        }
    }

    override fun onInitData() {
        // sample(500) passes on at most the latest update time in each 500 ms window, so a burst
        // of updates causes at most one callback every half second.
        observeFlowResumed(sharedViewModel.updateTime.sample(500), this, SwitchLambda(this, 5)::invoke)

        observeFlowResumed(sharedViewModel.fetchTime, this, PerpGridAccountCallback2(this, 17)::invoke)

        ServiceLocator.get(AssetLogoDataBlock::class.java)?.let {
            observeDataBlock(it, ShieldSymbolCallback(this, 4))
        }

        // Skip the current value; only later flag changes reload the market pair.
        lifecycle.coroutineScope.launch {
            try {
                FlagHolder.flag
                    .drop(1)
                    .collect {
                        sharedViewModel.getMarketPair()?.let { pair ->
                            symbolViewModel.updateMarketPair(requireContext(), pair)
                        }
                    }
            } catch (e: Throwable) {
                // A failure ends this collection for good; it is logged and not rethrown.
                LoganLogger.logNonFatal("ShieldSymbolFragment", e)
            }
        }

        lifecycle.coroutineScope.launch {
            try {
                ReadOnlyFlagHolder.flag
                    .drop(1)
                    .collect {
                        sharedViewModel.getMarketPair()?.let { pair ->
                            symbolViewModel.updateMarketPair(requireContext(), pair)
                        }
                    }
            } catch (e: Throwable) {
                LoganLogger.logNonFatal("ShieldSymbolFragment", e)
            }
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        val assetLogoList = ServiceLocator.get(AssetLogoDataBlock::class.java)?.value
        // If the block is not registered, the list is null and the refresh call below does
        // nothing.
        if (assetLogoList.isNullOrEmpty()) {
            ServiceLocator.get(AssetLogoDataBlock::class.java)?.refresh()
        }
    }
}
