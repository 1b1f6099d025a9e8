/*
 * Opens the token picker with the view model's asset list and current deposit asset, and hands the
 * chosen token to onTokenSelected.
 */
package com.landaza.dexasset.deposit

import android.os.Bundle
import com.landaza.dexasset.deposit.model.DexDepositAsset
import java.util.ArrayList

internal class TokenClickedRef(private val receiver: DexDepositActivity) : () -> Unit {
    override fun invoke() {
        val activity = receiver
        with(activity) {
            // When no assets are loaded yet, the dialog still opens, with an empty list.
            val tokens: ArrayList<DexDepositAsset> = depositViewModel.assets.value ?: arrayListOf()

            val selected: DexDepositAsset? = depositViewModel.depositAsset

            val dialog = DexSelectTokenBottomSheetDialogFragment()
            val args = Bundle().apply {
                putParcelableArrayList("token_list", tokens)
                // The selected_token key is left out when no asset is selected.
                selected?.let { putParcelable("selected_token", it) }
            }
            dialog.arguments = args
            dialog.onTokenSelected = { token ->
                onTokenSelected(token)
            }
            dialog.show(supportFragmentManager, "DexSelectTokenBottomSheetDialogFragment")
        }
    }
}
