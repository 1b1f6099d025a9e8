/*
 * Passes each typed amount string unchanged to the margin view model's setAmount, with no checks
 * here.
 */
package com.landaza.grid.perp.detail

import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel

/** Adjust-margin: set amount text. */
internal class SetAmountAction(private val receiver: PerpGridAdjustMarginViewModel) : (String) -> Unit {
    override fun invoke(x: String) =
        receiver.setAmount(x)
}
