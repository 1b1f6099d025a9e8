/*
 * Adapts the account view model's setTab into a plain function that takes a tab.
 */
package com.landaza.grid.perp.account

import com.landaza.grid.perp.trade.bots.PerpGridBotsTab

internal class AccountTabSelector(
    private val viewModel: PerpGridAccountViewModel,
) : (PerpGridBotsTab) -> Unit {
    override fun invoke(tab: PerpGridBotsTab) {
        viewModel.setTab(tab)
    }
}
