/*
 * Logs the staking click, then opens a fixed staking web page titled with the staking string.
 */
package com.landaza.portfolio.dashboard

import com.landaza.base.track.AppEventTracker
import com.landaza.common.R
import web.WebPageOpeners

internal class OnStakingAccountClickAction(
    private val fragment: DexPortfolioFragment,
) : () -> Unit {
    override fun invoke() {
        AppEventTracker.logEvent("portfolio_overview", "portfolio_staking_clicked", null)

        // The event is logged even when the fragment is detached or no opener exists. In those
        // cases nothing opens.
        val context = fragment.context ?: return
        val opener = WebPageOpeners.from(context) ?: return
        opener.open(
            context,
            "https://www.exchange.example/{lang}/staking",
            title = context.getString(R.string._staking),
        )
    }
}
