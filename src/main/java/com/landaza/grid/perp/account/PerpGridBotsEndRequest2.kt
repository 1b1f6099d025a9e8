/*
 * Exposes the view model's requestEnd as a three-argument callback, passing coin or pair, side and
 * variant straight through.
 */
package com.landaza.grid.perp.account

import com.landaza.grid.perp.action.PerpGridEndVariant

internal class PerpGridBotsEndRequest2(private val viewModel: PerpGridAccountViewModel) : (String, String, PerpGridEndVariant) -> Unit {
    override fun invoke(coinOrPair: String, side: String, variant: PerpGridEndVariant) {
        viewModel.requestEnd(coinOrPair, side, variant)
    }
}
