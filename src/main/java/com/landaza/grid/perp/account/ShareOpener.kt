/*
 * Hands each share seed unchanged to the share view model's open, exposed as a function that takes
 * a seed.
 */
package com.landaza.grid.perp.account

import com.landaza.grid.perp.share.PerpGridShareSeed
import com.landaza.grid.perp.share.PerpGridShareViewModel

internal class ShareOpener(
    private val viewModel: PerpGridShareViewModel,
) : (PerpGridShareSeed) -> Unit {
    override fun invoke(seed: PerpGridShareSeed) {
        viewModel.open(seed)
    }
}
