/*
 * Publishes a symbol-to-mark-price map from the FutureTradeInfoBlock: current list first, then
 * each update, with refreshIfDue asked before the first value.
 */
package com.landaza.grid.perp

import com.landaza.data.beans.FutureTradeInfo
import dz.ServiceLocator
import app.currency.FutureTradeInfoBlock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

internal fun markPriceMapFlow(): Flow<Map<String, String>> {
    val b = ServiceLocator.get(FutureTradeInfoBlock::class.java)
        ?: return flowOf(emptyMap())
    return b.valueFlow()
        .onStart {
            b.refreshIfDue()
        }
        .map { list ->
            (list ?: emptyList()).mapNotNull { t: FutureTradeInfo ->
                val mp = t.markPrice.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                // Blank mark prices are dropped, a null list yields an empty map, and toMap keeps
                // the last of duplicate symbols.
                t.symbol to mp
            }.toMap()
        }
}
