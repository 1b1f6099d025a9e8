/*
 * Sends every non-null symbol from the shared symbol state to CopyRequestFlowCollector, which
 * reapplies the copy request.
 */
package com.landaza.grid.perp.trade

import com.landaza.grid.perp.PerpGridSymbolState
import kotlinx.coroutines.flow.filterNotNull

private class CopyRequestLambda(private val model: PerpGridTradeViewModel) {
        /**
         * The Int argument is unused.
         */
        suspend operator fun invoke(value: Int) {
            PerpGridSymbolState.symbol.filterNotNull().collect(CopyRequestFlowCollector(model))
        }
    }
