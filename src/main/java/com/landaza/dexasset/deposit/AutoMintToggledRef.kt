/*
 * Records the auto-mint checkbox state and keeps the estimated auto-mint receive amount in step
 * with it.
 */
package com.landaza.dexasset.deposit

import java.math.BigDecimal

internal class AutoMintToggledRef(private val receiver: DexDepositActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        val activity = receiver
        with(activity) {
            uiState = uiState.copy(autoMintChecked = p1)
            val token = depositViewModel.depositAsset
            val symbol = token?.name.orEmpty()
            // Recomputes only when the box is turned on and an amount is entered for BNB, USDT or
            // SLISBNB (in any case); every other case clears the receive amount and symbol.
            if (p1 && amountInput.isNotEmpty() && (symbol.equals("BNB", true) ||
                        symbol.equals("USDT", true) || symbol.equals("SLISBNB", true))
            ) {
                val amountBD = amountInput.toBigDecimalOrNull() ?: BigDecimal.ZERO
                updateAmountConversion(symbol, amountBD)
            } else {
                uiState = uiState.copy(autoMintReceiveAmount = "", autoMintReceiveSymbol = "")
            }
        }
    }
}
