/*
 * Forwards each raw amount string, unparsed, to the margin view model's setAmount as a function
 * value.
 */
package com.landaza.grid.perp.account

import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel

internal class AdjustMarginAmountSetter(
    private val viewModel: PerpGridAdjustMarginViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.setAmount(value)
    }
}
