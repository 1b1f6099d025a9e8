/*
 * Checks which contract replaces a delivered one and how a delivery symbol is labelled.
 * findNextContractSymbol hands its answer to a callback. The cases fix its order of preference:
 * first a later contract of the same pair, then any later delivery, then the first open contract
 * in the list.
 */
package com.landaza.futures.common.utils

import com.landaza.data.beans.FutureMarketPair
import com.landaza.data.beans.Symbol
import org.junit.Assert.assertEquals
import org.junit.Test

class FutureSymbolUtilsTest {
    /**
     * The contract status is carried in exchangeInfo, and each pair is TRADING unless a status is
     * given.
     */
    private fun pair(symbol: String, pair: String, delivery: Long, status: String = "TRADING") =
        FutureMarketPair(symbol = symbol, pair = pair, deliveryDate = delivery, exchangeInfo = Symbol(contractStatus = status))

    @Test
    fun deliveredContractRollsToTheNextOne() {
        val list = listOf(
            pair("ETHUSDT_250627", "ETHUSDT", 300), pair("BTCUSDT_250328", "BTCUSDT", 100, "DELIVERED"),
            pair("BTCUSDT_250627", "BTCUSDT", 200), pair("BTCUSDT", "BTCUSDT", 0),
        )
        var next = ""
        // same pair first, even when another pair delivers later
        FutureSymbolUtils.findNextContractSymbol(list[1], list) { next = it }
        // BTCUSDT_250328 delivers at 100. BTCUSDT_250627, at 200, is chosen over ETHUSDT_250627,
        // even though that one delivers later at 300.
        assertEquals("BTCUSDT_250627", next)
        // no later contract of the pair: any later delivery
        FutureSymbolUtils.findNextContractSymbol(pair("SOLUSDT_250328", "SOLUSDT", 250), list) { next = it }
        // SOLUSDT has no match in the list, and only the ETH contract, at 300, delivers after 250.
        assertEquals("ETHUSDT_250627", next)
        // nothing later at all: the first open contract
        FutureSymbolUtils.findNextContractSymbol(pair("XRPUSDT_251226", "XRPUSDT", 400), list.drop(1)) { next = it }
        // Once the ETH contract is dropped, nothing delivers after 400. The delivered BTC contract
        // is skipped, so BTCUSDT_250627 is the first open one left.
        assertEquals("BTCUSDT_250627", next)
    }

    @Test
    fun deliverySymbolShowsMonthAndDay() {
        assertEquals("BTCUSDT 0627", FutureSymbolUtils.formatDeliverySymbol("BTCUSDT_250627"))
        assertEquals("BTCUSDT", FutureSymbolUtils.formatDeliverySymbol("BTCUSDT"))
        // A symbol whose suffix is too short to carry a month and day is left as it stands.
        assertEquals("BTC_12", FutureSymbolUtils.formatDeliverySymbol("BTC_12"))
    }
}
