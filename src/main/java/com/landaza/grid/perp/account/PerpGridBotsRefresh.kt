/*
 * Exposes the view model's refresh as a no-argument callback, passing false.
 */
package com.landaza.grid.perp.account

internal class PerpGridBotsRefresh(private val viewModel: PerpGridAccountViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.refresh(false)
    }
}
