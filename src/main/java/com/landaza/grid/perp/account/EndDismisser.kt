/*
 * Wraps the account view model's dismissEnd as a no-argument function value.
 */
package com.landaza.grid.perp.account

internal class EndDismisser(
    private val viewModel: PerpGridAccountViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.dismissEnd()
    }
}
