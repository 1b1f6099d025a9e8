/*
 * Writes UsdfData and SwapAssetData into a Parcel and reads them back, comparing the copies with
 * equals. Nulls, an empty list and decimals such as 4.25 and 4.5 must all come back unchanged.
 */
package com.landaza.dexasset.swap.repo

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ParcelSamples

@RunWith(RobolectricTestRunner::class)
class UsdfDataTest {
    @Test
    fun yieldHistoryAndSwapQuoteSurviveAParcel() {
        val usdf = UsdfData("1250000", listOf(ApyItem("2025-01-01", BigDecimal("4.25")), ApyItem("2025-01-02", BigDecimal("4.5"))),
            listOf(ApyItem("2025-01-02", BigDecimal("1.75"))))
        assertEquals(usdf, ParcelSamples.roundTrip(usdf))
        // no trade history is not an empty one
        assertEquals(UsdfData(null, emptyList(), null), ParcelSamples.roundTrip(UsdfData(null, emptyList(), null)))
        // The null second field must survive the round trip as null.
        val quote = SwapAssetData(BigDecimal("100"), null, "0.9995", "SPOT_TO_EARN")
        assertEquals(quote, ParcelSamples.roundTrip(quote))
    }
}
