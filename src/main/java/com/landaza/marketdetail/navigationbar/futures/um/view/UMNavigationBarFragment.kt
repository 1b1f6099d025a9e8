/*
 * Futures navigation bar fragment for the UM view model. It shares that view model with its
 * activity and forwards each trade request to the current session's callbacks.
 */
package com.landaza.marketdetail.navigationbar.futures.um.view

import androidx.compose.runtime.r3_2
import androidx.fragment.app.activityViewModels
import com.landaza.data.beans.FutureMarketPair
import com.landaza.marketdetail.navigationbar.futures.TradeSide
import com.landaza.marketdetail.navigationbar.futures.um.vm.UMNavigationBarViewModel
import com.landaza.marketdetail.navigationbar.futures.view.FuturesNavigationBarFragment
import futures.navigation.SessionProvider

open class UMNavigationBarFragment :
    FuturesNavigationBarFragment<r3_2, UMNavigationBarViewModel>() {

    /**
     * Scoped to the activity, so every fragment in the same activity gets the same instance.
     */
    private val umViewModel: UMNavigationBarViewModel by activityViewModels()

    final override fun getNavigationBarViewModel(): UMNavigationBarViewModel = umViewModel

    /**
     * Buy goes to onValueChanged and any other side to onNameChanged. Nothing happens when no
     * callbacks are registered.
     */
    final override fun onTradeRequested(pair: FutureMarketPair?, tradeSide: TradeSide) {
        val symbol = pair?.symbol
        if (tradeSide == TradeSide.Buy) {
            SessionProvider.currentCallbacks()?.onValueChanged(symbol)
        } else {
            SessionProvider.currentCallbacks()?.onNameChanged(symbol)
        }
    }
}
