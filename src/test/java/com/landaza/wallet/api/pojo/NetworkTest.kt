/*
 * Checks that a Network withdraw bean comes back equal after a Parcel round trip, both when
 * ParcelSamples fills every field and when only a few fields are set.
 */
package com.landaza.wallet.api.pojo

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ParcelSamples

@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    @Test
    fun withdrawNetworkSurvivesAParcelWithItsLimitsAndFlags() {
        val network = ParcelSamples.sample(Network::class.java)
        assertEquals(network, ParcelSamples.roundTrip(network))
        // unset hide flags stay unset, not false
        val plain = Network(coin = "USDT", network = "BSC", withdrawMin = "10")
        assertEquals(plain, ParcelSamples.roundTrip(plain))
    }
}
