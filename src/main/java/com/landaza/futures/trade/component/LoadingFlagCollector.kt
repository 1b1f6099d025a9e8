package com.landaza.futures.trade.component

import kotlinx.coroutines.flow.FlowCollector

internal class LoadingFlagCollector(
    private val component: UmTradePlaceOrderComponent,
) : FlowCollector<Boolean> {
    /**
     * Runs on every change, true or false; a null tradeForm is skipped.
     */
    override suspend fun emit(loading: Boolean) {
        component.tradeForm?.hideKeyboard()
    }
}
