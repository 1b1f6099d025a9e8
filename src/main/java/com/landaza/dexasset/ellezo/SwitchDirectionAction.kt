/*
 * Reverses the pair only if the reversed direction is available; on a switch, the amount goes to
 * zero and the input text is cleared.
 */
package com.landaza.dexasset.ellezo

import java.math.BigDecimal

internal class SwitchDirectionAction(private val receiver: ElleZoViewModel) : () -> Unit {
    override fun invoke() {
        if (!receiver.isPairAvailable(receiver.toSymbol, receiver.fromSymbol)) return
        val oldFrom = receiver.fromSymbol
        val oldTo = receiver.toSymbol
        receiver.fromSymbol = oldTo
        receiver.toSymbol = oldFrom
        receiver.amount = BigDecimal.ZERO
        receiver.updateUiState("")
    }
}
