/*
 * Unpacks a margin target into its strategy id, symbol, margin mode and settle asset, and passes
 * them by name to the margin view model's open, so the target object itself never reaches the view
 * model.
 */
package com.landaza.grid.perp.account

import com.landaza.grid.perp.margin.PerpGridAdjustMarginTarget
import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel

internal class AdjustMarginOpener(
    private val adjustMarginViewModel: PerpGridAdjustMarginViewModel,
) : (PerpGridAdjustMarginTarget) -> Unit {
    override fun invoke(target: PerpGridAdjustMarginTarget) {
        adjustMarginViewModel.open(
            strategyId = target.strategyId,
            symbol = target.symbol,
            marginMode = target.marginMode,
            settleAsset = target.settleAsset,
        )
    }
}
