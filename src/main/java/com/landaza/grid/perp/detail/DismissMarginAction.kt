/*
 * Forwards the adjust-margin close request straight to the margin view model's dismiss, with no
 * checks here.
 */
package com.landaza.grid.perp.detail

import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel

/** Adjust-margin: close the sheet. */
internal class DismissMarginAction(private val receiver: PerpGridAdjustMarginViewModel) : () -> Unit {
    override fun invoke() =
        receiver.dismiss()
}
