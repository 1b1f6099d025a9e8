/*
 * Forwards the submit tap straight to the margin view model's submit; this class adds no checks or
 * state.
 */
package com.landaza.grid.perp.detail

import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel

/** Adjust-margin: submit the margin change. */
internal class SubmitMarginAction(private val receiver: PerpGridAdjustMarginViewModel) : () -> Unit {
    override fun invoke() =
        receiver.submit()
}
