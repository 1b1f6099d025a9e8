/*
 * Builds a three-tier risk bracket for one symbol and checks tier lookup by notional and by
 * leverage, the first tier, the tier count, and an unchanged parcel round trip. Here the second
 * and third RiskBracket values serve as each tier's notional cap and floor, and adjacent tiers
 * share a bound.
 */
package com.landaza.futures.api.bean

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FutureBracketTest {
    private val bracket = FutureBracket(
        "BTCUSDT",
        listOf(
            RiskBracket(0.004, 50_000.0, 0.0, 1, 0.0, 0.0, 125.0, 51.0),
            RiskBracket(0.005, 250_000.0, 50_000.0, 2, 50.0, 0.0, 50.0, 21.0),
            RiskBracket(0.01, 1_000_000.0, 250_000.0, 3, 1_300.0, 0.0, 20.0, 1.0),
        )
    )

    @Test
    fun riskTierIsFoundByNotionalAndByLeverage() {
        // A notional of 60,000 lies between tier 2's floor of 50,000 and its cap of 250,000.
        assertEquals(2, bracket.getRiskByNotional(60_000.0)!!.bracketSeq)
        assertEquals(3, bracket.getRiskByNotional(250_000.0)!!.bracketSeq) // shared bound: the higher tier
        assertEquals(3, bracket.getRiskByNotional(5_000_000.0)!!.bracketSeq) // above every cap: the last tier
        assertNull(bracket.getRiskByNotional(-1.0))
        // Leverage 100 exceeds tier 2's maximum of 50 and fits tier 1's 125. Leverage 20 matches
        // tier 3's maximum of 20, and 200 exceeds every tier.
        assertEquals(1, bracket.getRiskByLeverage(100)!!.bracketSeq)
        assertEquals(3, bracket.getRiskByLeverage(20)!!.bracketSeq)
        assertNull(bracket.getRiskByLeverage(200))
        // the first tier gives the symbol's maximum leverage
        assertEquals(125.0, bracket.getLevelOneRisk().maxOpenPosLeverage, 0.0)
        assertEquals(3, bracket.getMaxLevel())
    }

    @Test
    fun bracketsSurviveAParcel() {
        val parcel = Parcel.obtain()
        bracket.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(bracket, FutureBracket.CREATOR.createFromParcel(parcel))
        // No bytes are left, which shows the read consumed exactly what was written.
        assertEquals(0, parcel.dataAvail())
        parcel.recycle()
    }
}
