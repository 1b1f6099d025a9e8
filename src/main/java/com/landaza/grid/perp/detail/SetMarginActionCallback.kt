/*
 * Forwards the chosen add or subtract GridMarginAction to the margin view model's setAction, with
 * no checks of its own.
 */
package com.landaza.grid.perp.detail

import com.landaza.grid.model.GridMarginAction
import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel

/** Adjust-margin: set add/subtract action. */
internal class SetMarginActionCallback(private val receiver: PerpGridAdjustMarginViewModel) : (GridMarginAction) -> Unit {
    override fun invoke(x: GridMarginAction) =
        receiver.setAction(x)
}
