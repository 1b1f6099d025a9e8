package com.landaza.marketdetail.navigationbar.trade.view

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import auth.isLoggedIn
import app.core3.EnvironmentProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import router.RouteBuilder
import app.settings2.StorageManager

class TradeNavigationBarFragmentOnViewCreated1AlertMapCollector(
    private val collector: FlowCollector<Unit>,
    private val fragment: TradeNavigationBarFragment
) : FlowCollector<Unit> {
    /**
     * Downstream always receives the value, even with no context or after starting the login
     * route.
     */
    override suspend fun emit(value: Unit) {
        com.landaza.dev.activities.marketdetail.MarketDetailTrackMixin.MarketDetailTracker.trackOrderPrompt(fragment, "alert")
        val context = fragment.context
        if (context != null) {
            com.landaza.dev.activities.marketdetail.MarketDetailTrackMixin.MarketDetailTracker.trackOrderPrompt(fragment, "alert")
            // Logged-out users get a route started with SINGLE_TOP, which reuses the target
            // activity if it is already on top.
            if (!isLoggedIn(StorageManager.Initializer.getInstance())) {
                RouteBuilder().apply {
                    setEnvironment(EnvironmentProvider.environment.current())
                    setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }.start(context)
            } else {
                // Runs in the view lifecycle scope, so it is cancelled when the view is destroyed,
                // and emit does not wait for it.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    TradeNavigationBarFragmentOnClickAlertButton1(fragment)()
                }
            }
        }
        collector.emit(value)
    }
}
