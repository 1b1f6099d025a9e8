package com.landaza.trade.sdk.data

import com.google.gson.Gson
import com.landaza.trade.api.bean.MarginCoolingPeriodBean
import com.landaza.trade.sdk.remote.weldania.OpenGrid
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ParcelSamples

/** The spot trade records as the app reads them from the server and hands them between screens. */
@RunWith(RobolectricTestRunner::class)
class SpotTradeRecordsTest {
    // The spot fills come with insertTime and commissionAsset; the same row reads them as its
    // time and fee asset.
    @Test
    fun aTradeRowReadsTheServersOtherKeys() {
        val row = Gson().fromJson(
            """{"tradeId":5,"price":"65000","insertTime":1700000000000,"commissionAsset":"BNB","activeBuy":true}""",
            TradeHistory::class.java
        )
        assertEquals(1700000000000L, row.time)
        assertEquals("BNB", row.feeAsset)
        assertEquals(true, row.activeBuy)
    }

    // Every slot (set or absent) comes back in its place, with the nested prediction details.
    @Test
    fun spotTradeRecordsSurviveAParcel() {
        val full = ParcelSamples.sample(TradeHistory::class.java).copy(predictionInfo = ParcelSamples.sample(PredictionInfo::class.java))
        val beans = listOf(
            full, TradeHistory(tradeId = 1),
            ParcelSamples.sample(MarginCoolingPeriodBean::class.java), MarginCoolingPeriodBean(on = null),
            ParcelSamples.sample(OpenGrid::class.java),
        )
        for (bean in beans) assertEquals(bean, ParcelSamples.roundTrip(bean))
    }
}
