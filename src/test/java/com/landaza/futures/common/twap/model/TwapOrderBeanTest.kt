/*
 * Fills both TWAP order beans with sample values and passes each one through a parcel round trip.
 * The fields ParcelSamples reads must then match before and after. The class name is the failure
 * message, so a failure names the bean that lost data.
 */
package com.landaza.futures.common.twap.model

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ParcelSamples

@RunWith(RobolectricTestRunner::class)
class TwapOrderBeanTest {
    @Test
    fun twapOrderReachesItsDetailScreenIntact() {
        for (cls in listOf(TwapOrderBean::class.java, TwapOrderDetailBean::class.java)) {
            val order = ParcelSamples.sample(cls)
            assertEquals(cls.simpleName, ParcelSamples.fields(order), ParcelSamples.fields(ParcelSamples.roundTrip(order)))
        }
    }
}
