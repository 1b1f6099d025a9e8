package com.landaza.dexasset.ellezo

import java.math.BigDecimal

internal class UpdateFromTokenAction(private val receiver: ElleZoViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        if (value == receiver.fromToken) return
        receiver.fromToken = value

        val toChoices = receiver.toTokensFor(value)
        // If the current target is not offered for the new source, USDT is preferred, then the
        // first choice, then empty when there are no choices.
        if (receiver.toToken !in toChoices) {
            receiver.toToken = "USDT".takeIf { it in toChoices } ?: toChoices.firstOrNull().orEmpty()
        }
        receiver.amount = BigDecimal.ZERO
        receiver.updateUiState("")
    }
}
