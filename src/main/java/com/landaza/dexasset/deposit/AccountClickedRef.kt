/*
 * Opens the account picker for the deposit screen when invoked: it builds a bottom-list dialog
 * preset with the current account type and routes the user's choice back into the activity's
 * onDepositAccountSelected.
 */
package com.landaza.dexasset.deposit

import android.os.Bundle
import com.landaza.common.R
import com.landaza.dex.common.AccountType
import com.landaza.dexasset.widget.DepositWithdrawAccountSelectBottomListDialog

internal class AccountClickedRef(private val receiver: DexDepositActivity) : () -> Unit {
    override fun invoke() {
        val activity = receiver
        with(activity) {
            val title = getString(R.string.deposit_to)
            val currentAccount = accountType
            val dialog = DepositWithdrawAccountSelectBottomListDialog()
            val args = Bundle().apply {
                putString("title", title)
                putString("initial_selected", currentAccount.type)
            }
            dialog.arguments = args
            dialog.perpetualLabel = getString(R.string.perpetual_account)
            dialog.spotLabel = getString(R.string.spot_account)
            // The callback's first (string) argument is ignored, and only the chosen AccountType
            // is forwarded.
            dialog.onAccountSelected = { _: String, type: AccountType -> onDepositAccountSelected(type) }
            dialog.show(supportFragmentManager, logTag)
        }
    }
}
