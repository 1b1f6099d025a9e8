/*
 * Accepts a new target only if it differs from the current one and pairs with the source; then the
 * amount resets and the input text clears.
 */
package com.landaza.dexasset.ellezo

import java.math.BigDecimal

internal class UpdateToTokenAction(private val receiver: ElleZoViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        if (value == receiver.toSymbol) return
        if (value !in receiver.counterSymbols(receiver.fromSymbol)) return
        receiver.toSymbol = value
        receiver.amount = BigDecimal.ZERO
        receiver.updateUiState("")
    }
}
