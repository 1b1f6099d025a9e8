package com.landaza.grid.perp

import androidx.lifecycle.asFlow
import app.settings.ShowBalanceBlock
import com.data.datacentral.DataCentral
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart

private class GridBalanceHiddenFlowMap(
    private val source: Flow<Boolean?>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The source says whether balances show: only an explicit false emits true (hidden); null,
        // before the setting loads, counts as shown.
        source.collect { shown -> collector.emit(shown == false) }
    }
}

/**
 * Whether the grid screens hide balances, from the shared [ShowBalanceBlock] (its value says whether
 * balances show): the current value first, then each change.
 */
internal fun gridBalanceHiddenFlow(): Flow<Boolean> {
    val block = DataCentral.get(ShowBalanceBlock::class.java, true)
    val source: Flow<Boolean?> = block?.asFlow()?.onStart { emit(block.value) } ?: flowOf(null)
    return GridBalanceHiddenFlowMap(source)
}
