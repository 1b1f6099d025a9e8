/*
 * Opens a bottom sheet for choosing the account to withdraw from. The current account type is
 * pre-selected, and each choice goes to WithdrawAccountTypeHandler.
 */
package com.landaza.dexasset.withdraw

import android.os.Bundle
import com.landaza.common.R
import com.landaza.dexasset.widget.DepositWithdrawAccountSelectBottomListDialog

internal fun DexWithdrawActivity.onAccountClicked() {
  val otherAccount = getString(R.string.withdraw_from)
  val selectedAccount = accountType

  DepositWithdrawAccountSelectBottomListDialog()
    .apply {
      arguments = Bundle().apply {
        putString("title", otherAccount)
        // The sheet reads its title and initial choice from these argument keys, so the key
        // strings must match the ones the sheet looks up.
        putString("initial_selected", selectedAccount.type)
      }
      perpetualLabel = this@onAccountClicked.getString(R.string.perpetual_account)
      spotLabel = this@onAccountClicked.getString(R.string.spot_account)
      // Each choice builds a new handler bound to this activity and passes it the chosen name and
      // type.
      onAccountSelected = { name, type -> WithdrawAccountTypeHandler(this@onAccountClicked, 0).invoke(name, type) }
    }
    .show(this@onAccountClicked.supportFragmentManager, "DexWithdrawActivityTAG")
}
