/*
 * Adapts a downstream collector so each text-row binding it receives is re-bound as a cash-change
 * binding over the same root view.
 */
package com.landaza.marketdetail.header.trade.view

import app.binding.CashChangeBinding
import app.binding.TextRowBinding
import kotlinx.coroutines.flow.FlowCollector

class CashChangeCollector(
    private val collector: FlowCollector<CashChangeBinding>
): FlowCollector<@JvmSuppressWildcards TextRowBinding> {
    override suspend fun emit(value: TextRowBinding) {
        // The root must be a ConstraintLayout, or the cast throws.
        collector.emit(CashChangeBinding.bind(value.root as androidx.constraintlayout.widget.ConstraintLayout))
    }
}
