/*
 * Refreshes the view model's account CTA on every emitted value, true or false alike.
 */
package com.landaza.grid.perp.trade

import kotlinx.coroutines.flow.FlowCollector

class ApprovalFlowCollector(private val model: PerpGridTradeViewModel) :
        FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            model.refreshAccountCta()
        }
    }
