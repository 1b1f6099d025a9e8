/*
 * Passes a nullable confirm flag, null included, unchanged to the account view model's confirmEnd.
 */
package com.landaza.grid.perp.account

internal class EndConfirmer(
    private val viewModel: PerpGridAccountViewModel,
) : (Boolean?) -> Unit {
    override fun invoke(confirm: Boolean?) {
        viewModel.confirmEnd(confirm)
    }
}
