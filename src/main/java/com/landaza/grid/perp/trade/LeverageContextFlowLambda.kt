/*
 * Fetches the leverage context for one symbol from the view model's repository and emits that
 * single, possibly null, result.
 */
package com.landaza.grid.perp.trade

import app.grid.data.GridLeverageContext
import kotlinx.coroutines.flow.FlowCollector

private class LeverageContextFlowLambda(
    private val model: PerpGridTradeViewModel,
    private val symbol: String,
) {
        suspend operator fun invoke(collector: FlowCollector<GridLeverageContext?>) {
            collector.emit(model.repository.fetchLeverageContext(symbol))
        }
    }
