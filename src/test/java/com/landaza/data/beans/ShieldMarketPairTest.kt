/*
 * Checks how ShieldMarketPair reads its ShieldSymbol. It covers the liquidation loss rate picked
 * from leverage tiers with fallbacks, the status and trade flags, and price precision parsed from
 * text. It also checks that the pair survives a parcel round trip, and compares a market row's
 * grouped display price with the raw price it sorts on.
 */
package com.landaza.data.beans

import app.market.view.MarketItemMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ParcelSamples

@RunWith(RobolectricTestRunner::class)
class ShieldMarketPairTest {
    /**
     * Every case uses the same symbol, so the pairs differ only in their ShieldSymbol; passing
     * null covers a pair without one.
     */
    private fun pair(symbol: ShieldSymbol?) = ShieldMarketPair(symbol = "AAPLUSDT", shieldSymbol = symbol)

    @Test
    fun liquidationLossRateFollowsTheLeverageTier() {
        // The tiers are listed out of order. Leverage 5 getting 0.7 shows the tier of 10 is
        // matched first, so the lookup goes by ascending leverage rather than list order. For 15
        // the first tier at or above it is 20, which gives 0.5.
        val tiers = ShieldSymbol(liqLostRate = "0.8", riskConfigs = listOf(
            ShieldRiskConfig(leverage = 20, liqLostRate = 0.5), ShieldRiskConfig(leverage = 10, liqLostRate = 0.7),
            ShieldRiskConfig(leverage = 50, liqLostRate = null),
        ))
        assertEquals(0.7, pair(tiers).getLiqLostRate(5), 0.0)   // up to the first tier
        assertEquals(0.7, pair(tiers).getLiqLostRate(10), 0.0)  // tier bounds are inclusive
        assertEquals(0.5, pair(tiers).getLiqLostRate(15), 0.0)
        // Leverage 30 falls in the tier of 50, whose rate is null, so the symbol's text rate 0.8
        // is used.
        assertEquals(0.8, pair(tiers).getLiqLostRate(30), 0.0)  // tier without a rate: the symbol's
        assertEquals(0.8, pair(tiers).getLiqLostRate(60), 0.0)  // above every tier: the symbol's
        assertEquals(ShieldMarketPair.DEFAULT_LIQ_LOST_RATE, pair(null).getLiqLostRate(5), 0.0)
        assertEquals(pair(tiers), ParcelSamples.roundTrip(pair(tiers)))  // the tiers go through the parcel with their symbol
    }

    @Test
    fun symbolStatusDecidesWhatCanBeTraded() {
        assertTrue(pair(ShieldSymbol(status = "OFF_HOUR")).isOffHours)
        assertTrue(pair(ShieldSymbol(status = "REDUCE_ONLY")).isReduceOnly)
        assertFalse(pair(ShieldSymbol(status = "whatever")).isReduceOnly)
        assertTrue(pair(ShieldSymbol(tradeStatus = "on")).isTradable)
        assertFalse(pair(null).isTradable)
        assertEquals(4, pair(ShieldSymbol(priceDecimalPlaces = "4")).pricePrecision)
        // Text that is not a number falls back to a precision of 2.
        assertEquals(2, pair(ShieldSymbol(priceDecimalPlaces = "x")).pricePrecision)
        // The sample fills every field, so equality after the round trip checks all of them,
        // including the replaced symbol's status.
        val withTimes = ParcelSamples.sample(ShieldMarketPair::class.java).copy(shieldSymbol = ShieldSymbol(status = "OFF_HOUR"))
        assertEquals(withTimes, ParcelSamples.roundTrip(withTimes))
    }

    @Test
    fun marketRowSortsOnTheRawMarkPrice() {
        val item = MarketItemMapper.toShieldItem(ShieldMarketPair(symbol = "AAPLUSDT", markPrice = "1234.5",
            shieldSymbol = ShieldSymbol(priceDecimalPlaces = "2")))
        assertEquals("1,234.50", item.price)  // the shown text is grouped…
        assertEquals("1234.5", item.originPrice)  // …the value sorted on is the raw price
        assertEquals(1234.5, item.priceValue, 0.0)
    }
}
