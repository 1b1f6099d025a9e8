/*
 * Opens the history route with type TRANSACTION and filter COIN_SWAP, navigating from the given
 * swap screen.
 */
package com.landaza.dexasset.ellezo

import router.RouteBuilder

internal class OpenHistoryAction(private val receiver: ElleZoActivity) : () -> Unit {
    override fun invoke() {
        RouteBuilder().apply {
            path("/future/history")
            withString("type", "TRANSACTION")
            withString("history_filter_type", "COIN_SWAP")
            navigate(receiver)
        }
    }
}
