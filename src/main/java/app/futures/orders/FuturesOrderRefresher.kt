package app.futures.orders

import app.futures.trade.FuturesPositionViewModel

/** Brings a futures account's order lists up to date after the server reports placed orders. */
object FuturesOrderRefresher {
    /** Open orders are requested now and again two seconds later, when the server has settled them. */
    @JvmStatic
    fun refresh(viewModel: FuturesPositionViewModel) {
        viewModel.reset()
    }
}
