package com.landaza.dexasset.ellezo

import java.math.BigDecimal

internal class SwitchDirectionAction(private val receiver: ElleZoViewModel) : () -> Unit {
    override fun invoke() {
        // Directions swap only if the reversed pair is supported. After the swap, the amount
        // resets to zero and the input clears.
        if (!receiver.isPairSupported(receiver.toToken, receiver.fromToken)) return
        val oldFrom = receiver.fromToken
        val oldTo = receiver.toToken
        receiver.fromToken = oldTo
        receiver.toToken = oldFrom
        receiver.amount = BigDecimal.ZERO
        receiver.updateUiState("")
    }
}
