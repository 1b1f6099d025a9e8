package com.landaza.dexasset.deposit

import androidx.lifecycle.Observer
import com.landaza.futures.main.FutureParentFragment
import com.landaza.portfolio.asset.PortfolioPerpFundsFragment

/**
 * Shared observer whose behaviour is chosen by [id]; [target] is the captured receiver.
 * 7: the futures parent screen's tab-reselect signal (TwapCallbackHandler kind 3) expands its app bar again.
 * 12: the perp funds screen's funds block (UiActionHandler kind 4) reloads its data.
 */
class DexDepositObserver(
    @JvmField val target: Any?,
    @JvmField val id: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (id) {
            7 -> (target as FutureParentFragment).onAction()
            12 -> (target as PortfolioPerpFundsFragment).refreshData()
        }
    }
}
