/*
 * Checks a strategy leg's request map and several parcel round trips. The map holds the fields
 * that were set, along with priceProtect and the two driven ids at their defaults, and it leaves
 * reduceOnly out when that is not set. Each listed order bean keeps every field through a parcel.
 */
package com.landaza.futures.common.bean

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ParcelSamples

@RunWith(RobolectricTestRunner::class)
class SubOrderTest {
    @Test
    fun strategyLegRequestSendsOnlyFilledFields() {
        val leg = SubOrder(strategySubId = 7, symbol = "BTCUSDT", side = "SELL", type = "TAKE_PROFIT_MARKET",
            stopPrice = "70000", workingType = "MARK_PRICE", reduceOnly = true)
        assertEquals(
            mapOf(
                "priceProtect" to false, "reduceOnly" to true, "strategySubId" to 7, "firstDrivenId" to 0,
                "secondDrivenId" to 0, "symbol" to "BTCUSDT", "side" to "SELL", "type" to "TAKE_PROFIT_MARKET",
                "stopPrice" to "70000", "workingType" to "MARK_PRICE",
            ),
            leg.convertToMap()
        )
        // In a default leg reduceOnly is not set, so the key is omitted rather than sent as false.
        assertEquals(false, SubOrder().convertToMap().containsKey("reduceOnly"))
    }

    @Test
    fun orderBeansSurviveAParcel() {
        for (cls in listOf(SubOrder::class.java, FutureConfirmDialogBean::class.java, ScaledOrderConfig::class.java,
            CrossCollateral::class.java, FutureHistoryOrderHistoryItemBean::class.java)) {
            val bean = ParcelSamples.sample(cls)
            // As in the position history test, field snapshots are compared, and the class name
            // labels any failure.
            assertEquals(cls.simpleName, ParcelSamples.fields(bean), ParcelSamples.fields(ParcelSamples.roundTrip(bean)))
        }
        // a reduce-only flag left unset stays unset
        assertEquals(null, ParcelSamples.roundTrip(SubOrder(reduceOnly = null)).reduceOnly)
    }
}
