/*
 * Turns the futures navigation bar into a single grid button for the current pair. Once the button
 * views and the pair are known, it hides the first two buttons and shows the third. Tapping the
 * third records a tracking event, passes the pair's symbol to the grid controller and finishes the
 * activity.
 */
package com.landaza.marketdetail.navigationbar.futures.um.view

import androidx.core.view.isVisible
import app.grid.GridTradeLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn

class PerpGridNavigationBarFragment : UMNavigationBarFragment() {
    override fun dispatchScopeReady(scope: CoroutineScope) {
        val firstView = firstButtonFlow
        val secondView = secondButtonFlow
        // Only the third button is filtered, because combine waits until every flow has a value
        // and the lambda uses this one without a null check.
        val thirdButtonFlow = thirdButtonFlow.filterNotNull()
        val pairFlow = getNavigationBarViewModel().pairFlow
        combine(firstView, secondView, thirdButtonFlow, pairFlow) { first, second, third, pair ->
            first?.isVisible = false
            second?.isVisible = false
            third.isVisible = true
            // The listener is reset on each emission, so it uses the latest pair. A null pair
            // sends a null symbol, and a missing controller still finishes the activity.
            third.setOnClickListener {
                com.landaza.dev.activities.marketdetail.MarketDetailTrackMixin.MarketDetailTracker.trackOrderPrompt(this@PerpGridNavigationBarFragment, "create")
                GridTradeLocator.findController()?.setStatus(pair?.symbol)
                activity?.finish()
            }
        }.launchIn(scope)
    }
}
