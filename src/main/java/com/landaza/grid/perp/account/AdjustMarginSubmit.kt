/*
 * Wraps the margin view model's submit call as a no-argument function, run once per invocation.
 */
package com.landaza.grid.perp.account

import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel

internal class AdjustMarginSubmit(
    private val viewModel: PerpGridAdjustMarginViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.submit()
    }
}
