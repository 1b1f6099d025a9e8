/*
 * Changes the source symbol; picking the current one does nothing, and any change resets the
 * amount and clears the input text.
 */
package com.landaza.dexasset.ellezo

import java.math.BigDecimal

internal class UpdateFromTokenAction(private val receiver: ElleZoViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        if (value == receiver.fromSymbol) return
        receiver.fromSymbol = value

        val toChoices = receiver.counterSymbols(value)
        if (receiver.toSymbol !in toChoices) {
            // The old target is kept if it still pairs with the new source; otherwise USDT if
            // offered, else the first choice, or an empty string when there are none.
            receiver.toSymbol = "USDT".takeIf { it in toChoices } ?: toChoices.firstOrNull().orEmpty()
        }
        receiver.amount = BigDecimal.ZERO
        receiver.updateUiState("")
    }
}
