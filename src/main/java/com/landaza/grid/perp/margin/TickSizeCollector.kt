package com.landaza.grid.perp.margin

import app.currency.FutureMarketDataBlock
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class TickSizeCollector<T>(
    private val market: FutureMarketDataBlock,
    private val model: PerpGridAdjustMarginViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Null when the market data or the matching pair is missing; the current scale is kept then
        val tickSize = market.value?.pairs
            ?.firstOrNull { it.symbol.equals(model.state.value?.target?.symbol, true) }
            ?.let { it.exchangeInfo?.priceTickSize ?: 8 }
        // The symbol match ignores case. A pair without a tick size falls back to scale 8.
        // calcDataTick grows on every emit to signal new calc data.
        model.mutableState.update { uiState ->
            uiState?.copy(
                priceScale = tickSize ?: uiState.priceScale,
                calcDataTick = uiState.calcDataTick + 1,
            )
        }
    }
}
