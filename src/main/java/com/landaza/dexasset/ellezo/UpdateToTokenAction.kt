package com.landaza.dexasset.ellezo

import java.math.BigDecimal

internal class UpdateToTokenAction(private val receiver: ElleZoViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        if (value == receiver.toToken) return
        // Targets not offered for the current source are ignored. A valid change resets the
        // amount.
        if (value !in receiver.toTokensFor(receiver.fromToken)) return
        receiver.toToken = value
        receiver.amount = BigDecimal.ZERO
        receiver.updateUiState("")
    }
}
