/*
 * Wraps the margin view model's dismiss call as a no-argument function, run once per invocation.
 */
package com.landaza.grid.perp.account

import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel

internal class AdjustMarginDismiss(
    private val viewModel: PerpGridAdjustMarginViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.dismiss()
    }
}
