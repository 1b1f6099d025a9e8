/*
 * Covers FutureMarketPair's display names and margin-asset fallback, and the symbol lookup that
 * swaps a closed contract for an open one. It also covers the lot-size limits read from a Symbol's
 * filters and Parcel round trips of Symbol and FutureMarketPair.
 */
package com.landaza.data.beans

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ParcelSamples

@RunWith(RobolectricTestRunner::class)
class FutureMarketPairTest {
    @Test
    fun contractDisplayNames() {
        // A perpetual contract shows its symbol alone.
        assertEquals("BTCUSDT", FutureMarketPair(symbol = "BTCUSDT", pair = "BTCUSDT", contractType = "perpetual").getOptionName())
        // A USDT quarterly contract shows pair@type using only the first word of the type, so
        // CURRENT_QUARTER DELIVERING becomes CURRENT_QUARTER.
        assertEquals("BTCUSDT@CURRENT_QUARTER",
            FutureMarketPair(symbol = "BTCUSDT_250627", pair = "BTCUSDT", contractType = "CURRENT_QUARTER DELIVERING").getOptionName())
        // A coin-margined contract joins pair and type with a dash instead.
        assertEquals("BTCUSD-NEXT_QUARTER",
            FutureMarketPair(symbol = "BTCUSD_250926", pair = "BTCUSD", contractType = "NEXT_QUARTER", isCoinFuture = true).getOptionName())
        // margin asset falls back to the quote asset
        assertEquals("USDT", FutureMarketPair(exchangeInfo = Symbol(quoteAsset = "USDT", marginAsset = null)).getMarginAsset())
    }

    @Test
    fun closedOrDeliveredContractFallsBackToTheFirstOpenOne() {
        val list = listOf(
            FutureMarketPair(symbol = "BTCUSDT_250328", exchangeInfo = Symbol(contractStatus = "DELIVERED")),
            FutureMarketPair(symbol = "BTCUSDT", exchangeInfo = Symbol(contractStatus = "TRADING")),
            FutureMarketPair(symbol = "ETHUSDT", exchangeInfo = Symbol(contractStatus = "TRADING")),
        )
        var changedTo: FutureMarketPair? = null
        // The lookup ignores case: ethusdt finds ETHUSDT.
        assertEquals("ETHUSDT", list.getMarkPairWithCurrentSymbol("ethusdt") { changedTo = it }?.symbol)
        assertEquals(null, changedTo) // still tradable: no switch reported
        // The delivered contract is replaced by the first TRADING entry in list order, BTCUSDT,
        // and that entry is passed to the callback.
        assertEquals("BTCUSDT", list.getMarkPairWithCurrentSymbol("BTCUSDT_250328") { changedTo = it }?.symbol)
        assertEquals("BTCUSDT", changedTo?.symbol)
    }

    @Test
    fun lotSizeLimitsComeFromTheirFilters() {
        // One sample filter is copied twice, so the two differ only in type and maxQty.
        val lot = ParcelSamples.sample(Filter::class.java)
        val symbol = Symbol(filters = listOf(
            lot.copy(filterType = "LOT_SIZE", maxQty = "1000"),
            lot.copy(filterType = "MARKET_LOT_SIZE", maxQty = "120"),
        ))
        assertEquals(BigDecimal("1000"), symbol.getLimitLotSize())
        assertEquals(BigDecimal("120"), symbol.getMarketLotSize())
        // With no filters, the limit lot size is Double.MAX_VALUE as a BigDecimal.
        assertEquals(BigDecimal.valueOf(Double.MAX_VALUE), Symbol().getLimitLotSize())
    }

    @Test
    fun marketBeansSurviveAParcel() {
        // Filters are set explicitly so that the nested list takes part in the round trip.
        val symbol = ParcelSamples.sample(Symbol::class.java).copy(filters = listOf(ParcelSamples.sample(Filter::class.java)))
        assertEquals(symbol, ParcelSamples.roundTrip(symbol))
        // The pair carries the Symbol as its exchangeInfo, so the nested bean is parcelled along
        // with it.
        val pair = ParcelSamples.sample(FutureMarketPair::class.java).copy(exchangeInfo = symbol)
        assertEquals(pair, ParcelSamples.roundTrip(pair))
    }
}
