package com.landaza.trade.sdk.remote.bean.weldania

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ParcelSamples

/** The spot grid form hands its order to the confirm sheet in the arguments Parcel. */
@RunWith(RobolectricTestRunner::class)
class WeldaNiaOrderRequestTest {
    @Test
    fun gridOrderReachesTheConfirmSheetUnchanged() {
        val request = ParcelSamples.sample(WeldaNiaOrderRequest::class.java)
        assertEquals(ParcelSamples.fields(request), ParcelSamples.fields(ParcelSamples.roundTrip(request)))
    }
}
