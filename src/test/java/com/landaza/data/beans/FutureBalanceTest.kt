/*
 * Checks FutureBalance's derived available balance and that two futures beans come back unchanged
 * from a Parcel round trip.
 */
package com.landaza.data.beans

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ParcelSamples

@RunWith(RobolectricTestRunner::class)
class FutureBalanceTest {
    @Test
    fun availableMarginIsBalanceLessInitialMarginNeverNegative() {
        // 100 - 30 = 70. With 20 and 30, the difference of -10 is clamped to 0.
        assertEquals(70.0, FutureBalance(marginBalance = "100", initialMargin = "30", walletBalance = "90").availableBalance!!, 0.0)
        assertEquals(0.0, FutureBalance(marginBalance = "20", initialMargin = "30", walletBalance = "20").availableBalance!!, 0.0)
        // an unreadable balance gives "0", so no margin is offered
        assertEquals(0.0, FutureBalance(marginBalance = "", initialMargin = "30").availableBalance!!, 0.0)
    }

    @Test
    fun futuresBeansSurviveAParcel() {
        // Each class is filled with sample values and compared field by field after the round
        // trip. The class name labels any failure.
        for (cls in listOf(FutureBalance::class.java, FutureHistoryOrderHistoryItem::class.java)) {
            val bean = ParcelSamples.sample(cls)
            assertEquals(cls.simpleName, ParcelSamples.fields(bean), ParcelSamples.fields(ParcelSamples.roundTrip(bean)))
        }
    }
}
