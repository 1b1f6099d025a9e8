/*
 * When a "future" name event arrives while the component's future tab is showing, the component's
 * positions are refreshed, passing false.
 */
package com.landaza.futures.trade.component

import app.events4.NameHolder

internal class FutureNameWatcher(
    private val component: UmTradePlaceOrderComponent
) {
    suspend fun onName(name: NameHolder) {
        if (name.name == "future" && component.isFutureTab()) {
            component.accountViewModel.refreshPositions(false)
        }
    }
}
