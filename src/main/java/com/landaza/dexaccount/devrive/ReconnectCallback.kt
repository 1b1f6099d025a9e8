/*
 * Reacts to the trading-enabled signal by sending the user to reconnect the wallet. It logs a
 * non-fatal, dismisses the approve dialog if it is showing, and navigates to the connect route.
 */
package com.landaza.dexaccount.devrive

import androidx.fragment.app.DialogFragment
import com.landaza.launcher.dex.feature.main.DexMainActivity
import app.log.LoganLogger
import router.RouteBuilder

internal fun onTradingEnabled(
        enabled: Boolean?,
        viewModel: ApproveAgentViewModel,
        activity: DexMainActivity,
    ) {
    if (enabled != true) return
    // Resetting the value to false keeps LiveData from redelivering true to a new observer, which
    // would otherwise navigate again.
    viewModel.tradingEnabledLiveData.value = false
    LoganLogger.logNonFatal("ApproveAgent", Throwable("enable trading: wallet unavailable, route to reconnect"))
    (activity.supportFragmentManager.findFragmentByTag("ApproveAgentDialog") as? DialogFragment)?.dismissAllowingStateLoss()
    val route = RouteBuilder()
    route.path("/dex/connect")
    route.navigate(activity)
}
