/*
 * Opens the /dex/elleZo route with the fragment's context.
 */
package com.landaza.portfolio.asset

import router.RouteBuilder

internal class SwapAction(private val receiver: PortfolioPerpFundsFragment) : () -> Unit {
    override fun invoke(
      ) {
        RouteBuilder().path("/dex/elleZo").start(receiver.context)
    }
}
