/*
 * Forwards the fill-to-maximum tap straight to the margin view model's fillMax, with no logic of
 * its own.
 */
package com.landaza.grid.perp.detail

import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel

/** Adjust-margin: fill input to max. */
internal class FillMaxAction(private val receiver: PerpGridAdjustMarginViewModel) : () -> Unit {
    override fun invoke() =
        receiver.fillMax()
}
