/*
 * Copies the deposit address from the UI state to the clipboard; an empty address copies nothing
 * and returns early.
 */
package com.landaza.dexasset.deposit

import com.landaza.base.ext.copyToClipboard

internal class CopyAddressRef(private val receiver: DexDepositActivity) : () -> Unit {
    override fun invoke() {
        val activity = receiver
        with(activity) {
            val address = uiState.depositAddress.takeIf { it.isNotEmpty() } ?: return
            copyToClipboard(this, address)
        }
    }
}
