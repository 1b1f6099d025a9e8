/*
 * Exposes the margin view model's setAction as a function value, forwarding each chosen margin
 * action to it unchanged.
 */
package com.landaza.grid.perp.account

import com.landaza.grid.model.GridMarginAction
import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel

internal class AdjustMarginActionSetter(
    private val viewModel: PerpGridAdjustMarginViewModel,
) : (GridMarginAction) -> Unit {
    override fun invoke(action: GridMarginAction) {
        viewModel.setAction(action)
    }
}
