/*
 * Marks the fragment as submitting, then cancels its TP/SL orders.
 */
package com.landaza.futures.common.features.tpsl

class TpslToggleAction(private val fragment: FuturePositionTpslFragment) : () -> Unit {
    override fun invoke() {
        fragment.submitting.set(true)
        fragment.cancelTpslOrders()
    }
}
