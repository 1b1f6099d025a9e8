/*
 * Shows the auto-mint APY explanation for the selected deposit token, choosing between the asBNB
 * and USDF wording and inserting the current total APY.
 */
package com.landaza.dexasset.deposit

import com.landaza.common.R
import com.landaza.dexcore.widget.TradeEarnApyTipDialogFragment
import java.util.Locale

internal class AutoMintLearnMoreRef(private val receiver: DexDepositActivity) : () -> Unit {
    override fun invoke() {
        val activity = receiver
        with(activity) {
            val token = depositViewModel.depositAsset ?: return
            // Locale.ROOT keeps the upper-casing independent of the device language, and a null
            // name becomes empty.
            val tokenName = (token.name ?: "").uppercase(Locale.ROOT)
            val apyString = uiState.autoMintApyTotal.ifEmpty { "--" }
            // Example: a token named slisBNB becomes SLISBNB and gets the asBNB texts; any other
            // name gets the USDF texts unless uiState.isAsBnbAutoMint is set.
            val isAsBnb = tokenName == "BNB" ||
                    tokenName == "ASBNB" ||
                    tokenName == "SLISBNB" ||
                    uiState.isAsBnbAutoMint
            val title = if (isAsBnb) {
                getString(R.string.dex_asset_asBNB_apy_title)
            } else {
                getString(R.string.dex_asset_usdf_apy_title)
            }
            val msg = if (isAsBnb) {
                getString(R.string.dex_asset_asBNB_apy_content_str, apyString)
            } else {
                getString(R.string.dex_asset_usdf_apy_content_str, apyString)
            }
            val apyDialog = TradeEarnApyTipDialogFragment(title, msg, apyString)
            apyDialog.show(supportFragmentManager, "AutoMintApyTip")
        }
    }
}
