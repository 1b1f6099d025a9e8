/*
 * Builds the fixed tab list for an orders screen, where each entry pairs a title string resource
 * with the fragment class shown under that title. The list is built once, when the view model is
 * constructed. The deposit/withdraw entry's class depends on whether
 * `SessionProvider.currentSession()` was non-null at that moment, so a session that changes later
 * does not alter it.
 */
package com.landaza.spot.classic.orders

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import com.landaza.common.R
import com.landaza.futures.history.DepositWithdrawHistoryFragment
import com.landaza.spot.classic.orders.openorder.OpenOrderFragment
import com.landaza.spot.classic.orders.orderhisotry.OrderHistoryFragment
import com.landaza.spot.classic.orders.tradehistory.TraderHistoryFragment
import com.landaza.spot.classic.orders.transactionhistory.TransactionHistoryFragment
import futures.navigation.SessionProvider

class OrderTabsViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * `fragmentClass` is nullable because the deposit/withdraw tab gets null when there is no
     * session; consumers must handle a tab without a fragment.
     */
    data class FragmentInfo(
        val stringResId: Int,
        val fragmentClass: Class<out Fragment>?,
    )

        val tabs = arrayOf(
            FragmentInfo(R.string.open_orders, OpenOrderFragment::class.java),
            FragmentInfo(R.string.order_history, OrderHistoryFragment::class.java),
            FragmentInfo(R.string.trade_history, TraderHistoryFragment::class.java),
            FragmentInfo(R.string.transaction_history, TransactionHistoryFragment::class.java),
            FragmentInfo(
                R.string.string_title_deposit_withdraw_history,
                if (SessionProvider.currentSession() != null)
                    DepositWithdrawHistoryFragment::class.java
                else null
            ),
        )
    

}
