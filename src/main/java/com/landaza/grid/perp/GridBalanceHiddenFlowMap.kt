package com.landaza.grid.perp

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class GridBalanceHiddenFlowMap(
    private val source: Flow<Boolean?>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Null counts as hidden: only an explicit false emits true.
        source.collect { hidden -> collector.emit(hidden == false) }
    }
}
