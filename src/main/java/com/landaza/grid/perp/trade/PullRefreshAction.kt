/*
 * Handles a finished pull gesture by taking the first matching branch: expand the kline chart,
 * refresh the marketplace, or refresh trade and account data.
 */
package com.landaza.grid.perp.trade

import androidx.lifecycle.viewModelScope
import com.landaza.grid.perp.account.PerpGridAccountViewModel
import com.landaza.grid.perp.marketplace.PerpGridMarketplaceViewModel
import com.landaza.ui.components.pullrefresh.PullGestureState
import kotlinx.coroutines.launch

internal class PullRefreshAction(
    private val pullArmed: Boolean,
    private val pullState: PullGestureState,
    private val pullThreshold: Float,
    private val fallbackRefresh: Boolean,
    private val viewModel: PerpGridTradeViewModel,
    private val accountViewModel: PerpGridAccountViewModel,
    private val marketplaceViewModel: PerpGridMarketplaceViewModel,
) : () -> Unit {
    override fun invoke() {
        when {
            // Pulled past the threshold: expand the kline chart.
            pullArmed && pullState.position >= pullThreshold -> viewModel.setKlineExpanded(true)
            // Reached when the pull was not armed or stopped short, for example position 40
            // against a threshold of 60.
            fallbackRefresh -> marketplaceViewModel.refresh()
            else -> {
                // Start a trade refresh only if none is already running.
                if (!viewModel._autoFlag.value) {
                    // The flag is set before the launch, so another invoke while the refresh runs
                    // skips starting a second one.
                    viewModel._autoFlag.value = true
                    viewModel.viewModelScope.launch { viewModel.refreshTrade() }
                }
                // The account refresh runs on every call in this branch, even when a trade refresh
                // is already in progress.
                accountViewModel.refresh(true)
            }
        }
    }
}
