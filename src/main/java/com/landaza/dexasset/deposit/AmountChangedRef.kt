/*
 * Function object that forwards each new amount text unchanged to the activity's onAmountChanged.
 */
package com.landaza.dexasset.deposit

internal class AmountChangedRef(private val receiver: DexDepositActivity) : (String) -> Unit {
    override fun invoke(p1: String) {
        val activity = receiver
        with(activity) {
            onAmountChanged(p1)
        }
    }
}
