/*
 * Wraps the view model's requestEnd as a function value, forwarding coin or pair, side and end
 * variant unchanged.
 */
package com.landaza.grid.perp.account

import com.landaza.grid.perp.action.PerpGridEndVariant

internal class PerpGridRunningEndRequest(private val viewModel: PerpGridAccountViewModel) : (String, String, PerpGridEndVariant) -> Unit {
    override fun invoke(coinOrPair: String, side: String, variant: PerpGridEndVariant) {
        viewModel.requestEnd(coinOrPair, side, variant)
    }
}
