/*
 * Wraps the view model's refresh as a callback, always passing false.
 */
package com.landaza.grid.perp.account

internal class PerpGridBotsRefresh2(private val viewModel: PerpGridAccountViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.refresh(false)
    }
}
