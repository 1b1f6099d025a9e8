/*
 * Maps each symbol to the repository's max leverage as a Float, and a new symbol cancels the fetch
 * still running for the previous one.
 */
package com.landaza.grid.perp.trade

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

// Restarts the leverage context flow for every new symbol.
internal fun PerpGridTradeViewModel.leverageContextFor(symbols: Flow<String>): Flow<Float?> =
    symbols.flatMapLatest { symbol -> flow(leverageContextBlock(symbol)) }

/**
 * Emits null when fetchLeverageContext or its maxLeverage is null.
 */
private fun PerpGridTradeViewModel.leverageContextBlock(
    symbol: String,
): suspend FlowCollector<Float?>.() -> Unit = {
    emit(repository.fetchLeverageContext(symbol)?.maxLeverage?.toFloat())
}
