/*
 * Opens the token picker with the view model's current assets and selection, and passes the user's
 * choice to onAssetSelected.
 */
package com.landaza.dexasset.withdraw

import android.os.Bundle
import com.landaza.dexasset.deposit.DexSelectTokenBottomSheetDialogFragment

internal fun DexWithdrawActivity.onTokenClicked() {
  // A null asset list is sent as an empty list. The copy into an ArrayList is what
  // putParcelableArrayList takes.
  val assets = viewModel.assets.value?.toList() ?: emptyList()
  val selected = viewModel.selectedAsset
  val sheet =
    DexSelectTokenBottomSheetDialogFragment().apply {
      arguments =
        Bundle().apply {
          putParcelableArrayList("token_list", ArrayList(assets))
          // With no current selection, the key is left out instead of being stored as null.
          selected?.let { putParcelable("selected_token", it) }
        }
      // A pick by the user carries no start-up measurement, unlike the default selection.
      this.onTokenSelected = { asset -> this@onTokenClicked.onAssetSelected(asset, null) }
    }
  sheet.show(supportFragmentManager, "DexSelectTokenBottomSheetDialogFragment")
}
