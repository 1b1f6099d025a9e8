package com.landaza.grid.perp

import com.data.datacentral.SimpleDataBlock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import java.math.BigDecimal

/** The block's value as a flow: the current value first (null while unset), then each update. */
internal fun <T : Any> dataFlowOf(block: SimpleDataBlock<T>): Flow<T?> = block.valueFlow()

/** The block's values once it has one. */
internal fun <T : Any> SimpleDataBlock<T>.marketDataFlow(): Flow<T> = valueFlow().filterNotNull()

/** Asset code to logo url, under the name the grid detail screen uses. */
internal fun perpGridAssetLogoFlow(): Flow<Map<String, String?>> = assetLogoMapFlow()

/** Symbol to mark price as a number; prices that do not parse are left out. */
internal fun perpGridMarkPriceFlow(): Flow<Map<String, BigDecimal>> =
    markPriceMapFlow().map { prices ->
        prices.mapNotNull { (symbol, price) -> price.toBigDecimalOrNull()?.let { symbol to it } }.toMap()
    }
