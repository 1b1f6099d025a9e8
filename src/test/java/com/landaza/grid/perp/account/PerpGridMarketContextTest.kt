/*
 * Checks buildMarketContext, which turns a logo map, optional market data and raw mark price
 * strings into markPrices, priceScales and logos.
 */
package com.landaza.grid.perp.account

import com.landaza.data.beans.FutureMarketData
import com.landaza.data.beans.FutureMarketPair
import com.landaza.data.beans.Symbol
import org.junit.Assert.assertEquals
import org.junit.Test

/** The running-grid rows' market context (PerpGridRunningStateFlow: logos, market data, mark prices). */
class PerpGridMarketContextTest {
    @Test
    fun onlyPositiveMarkPricesAreKeptAndAPairWithoutExchangeInfoGetsEightDecimals() {
        // BTC's exchange info has a priceTickSize of 1, which becomes its scale, while ETH without
        // exchange info gets 8.
        val btc = FutureMarketPair(symbol = "BTCUSDT").apply { exchangeInfo = Symbol().apply { priceTickSize = 1 } }
        val eth = FutureMarketPair(symbol = "ETHUSDT")
        val context = buildMarketContext(
            mapOf("BTC" to "btc.png"),
            FutureMarketData(listOf(btc, eth)),
            mapOf("BTCUSDT" to "64000.5", "ETHUSDT" to "0", "SOLUSDT" to "-1", "XRPUSDT" to "n/a", "DOGEUSDT" to null),
        )
        // The zero, negative, unreadable and null prices are all dropped.
        assertEquals(mapOf("BTCUSDT" to "64000.5".toBigDecimal()), context.markPrices)
        assertEquals(mapOf("BTCUSDT" to 1, "ETHUSDT" to 8), context.priceScales)
        assertEquals(mapOf("BTC" to "btc.png"), context.logos)
        // no market data yet: no scales, prices still used
        assertEquals(emptyMap<String, Int>(), buildMarketContext(emptyMap(), null, mapOf("BTCUSDT" to "1")).priceScales)
    }
}
