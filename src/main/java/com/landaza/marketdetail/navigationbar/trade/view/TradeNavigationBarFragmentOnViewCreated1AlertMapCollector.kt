/*
 * Handles each alert tap. It logs an "alert" order prompt, then either sends a logged-out user to
 * the platform route from EnvironmentProvider with FLAG_ACTIVITY_SINGLE_TOP or calls the
 * fragment's onClickAlertButton.
 */
package com.landaza.marketdetail.navigationbar.trade.view

import android.content.Intent
import login.isLoggedIn
import app.core3.EnvironmentProvider
import kotlinx.coroutines.flow.FlowCollector
import router.RouteBuilder
import app.settings2.StorageManager

class TradeNavigationBarFragmentOnViewCreated1AlertMapCollector(
    private val collector: FlowCollector<Unit>,
    private val fragment: TradeNavigationBarFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        com.landaza.dev.activities.marketdetail.MarketDetailTrackMixin.MarketDetailTracker.trackOrderPrompt(fragment, "alert")
        val context = fragment.context
        // A null context means the fragment has no host, so both routing and the alert action are
        // skipped.
        if (context != null) {
            if (!isLoggedIn(StorageManager.Initializer.getInstance())) {
                RouteBuilder().apply {
                    setPath(EnvironmentProvider.environment.getPlatform())
                    setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }.start(context)
            } else {
                // The alert check is launched in the fragment's own scope, and emit does not wait for it.
                fragment.onClickAlertButton()
            }
        }
        // The event is forwarded downstream in every branch, including when nothing else ran.
        collector.emit(value)
    }
}
