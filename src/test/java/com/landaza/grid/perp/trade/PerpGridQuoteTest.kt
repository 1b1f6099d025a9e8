package com.landaza.grid.perp.trade

import com.landaza.data.beans.Filter
import com.landaza.data.beans.FutureMarketPair
import com.landaza.data.beans.Symbol
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PerpGridQuoteTest {
    private fun pair(symbol: String, change: String?, info: Symbol? = null) = FutureMarketPair(
        symbol = symbol, priceChangePercent = change, latestPrice = "101.5", contractType = "PERPETUAL", exchangeInfo = info,
    )

    // The grid trade page's header quote and order limits, as its view model loads them for the chosen symbol.
    @Test
    fun tradePageQuoteShowsTheSignedChangeAndTheSymbolsOrderLimits() = runBlocking {
        val info = Symbol(baseAsset = "BTC", quoteAsset = "USDT", pricePrecision = 1, quantityPrecision = 3,
            filters = listOf(Filter(filterType = "LOT_SIZE", minPrice = "9"), Filter(filterType = "PRICE_FILTER", minPrice = "0.1", maxPrice = "0")),
            limitMinQty = "0.001", minNotional = "junk")
        val pairs = listOf(pair("BTCUSDT", "1.5", info), pair("ETHUSDT", "-2"))
        val quote = QuoteTask().invoke("btcusdt", pairs, mapOf("BTC" to "https://logo/btc"), mapOf("BTCUSDT" to "100.9"))!!
        assertEquals("+1.5%", quote.changePercentText)
        assertTrue(quote.isChangeUp)
        assertEquals("https://logo/btc", quote.iconUrl)
        assertEquals("100.9", quote.markPrice)
        assertEquals(1, quote.priceTickSize)
        assertEquals(3, quote.quantityPrecision)
        // limits come from the PRICE_FILTER only; a zero or unreadable limit is no limit
        assertEquals(BigDecimal("0.1"), quote.minPrice)
        assertNull(quote.maxPrice)
        assertEquals(BigDecimal("0.001"), quote.minGridQty)
        assertNull(quote.minGridNotional)

        val eth = QuoteTask().invoke("ETHUSDT", pairs, emptyMap(), mapOf("ETHUSDT" to " "))!!
        assertEquals("-2%", eth.changePercentText)
        assertFalse(eth.isChangeUp)
        assertNull(eth.markPrice)
        // a symbol without exchange info keeps the wide default precisions
        assertEquals(8, eth.priceTickSize)
        assertNull(QuoteTask().invoke("SOLUSDT", pairs, emptyMap(), emptyMap()))
    }
}
