/*
 * Adapts the shared clear-negative-balance dialog to USDT-margined futures. It supplies the title
 * key, adds one tip and copies the open positions from the activity-scoped FutureAccountViewModel.
 * getTips then decides how many tips to show from the account mode and those positions.
 */
package com.landaza.futures.common.funds.dialog

import android.view.View
import androidx.fragment.app.activityViewModels
import com.landaza.base.ext.ViewExt
import com.landaza.futures.common.R
import com.landaza.futures.common.dialog.ClearNegativeBalanceDialogFragment
import java.math.BigDecimal
import app.futures.trade.FutureAccountViewModel

class UmClearNegativeBalanceDialogFragment : ClearNegativeBalanceDialogFragment() {
    private val viewModel2 by activityViewModels<FutureAccountViewModel>()

    override fun getDialogTitle(): String {
        return if (isWallet) "um_wallet" else "um_trading"
    }

    override fun initData() {
        val rightTip = ViewExt.getFormattedString(
            R.string.futures_clear_negative_balance_tips_3,
            ViewExt.getStringOrEmpty(com.landaza.finance.R.string.future_trade_usdt_m)
        )

        tips.add(rightTip)
        // Takes the value at this moment; later updates are not picked up here.
        positions = viewModel2.positions.value
    }

    override fun getTips(): List<String> {
        val finalList = tips
        //cm
        if (isMultiAssetMode) {
            binding4.buttonLayout.visibility = View.GONE
            binding4.textViewOne.text =
                ViewExt.getStringOrEmpty(R.string.futures_clear_negative_balance_tips_cm)
            // In multi-asset mode the buttons are hidden, the cm text is shown and no tips are
            // returned.
            return finalList.take(0)
        }

        //um
        positions?.let {
            // Any isolated position with a negative isolated wallet and zero amount cuts the list
            // to its first two tips; otherwise all are returned.
            for (position in it) {
                if (position.isolated &&
                    BigDecimal(position.isolatedWallet) < BigDecimal.ZERO
                    && position.positionAmount == 0.0
                ) {
                    return finalList.take(2)
                }
            }
        }
        return finalList
    }
}
