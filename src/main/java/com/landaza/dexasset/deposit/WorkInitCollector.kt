/*
 * Calls refreshLoginState on the activity for every Boolean emission, whether true or false.
 */
package com.landaza.dexasset.deposit

import kotlinx.coroutines.flow.FlowCollector

class WorkInitCollector(
    private val activity: DexDepositActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.refreshLoginState()
        return
    }
}
