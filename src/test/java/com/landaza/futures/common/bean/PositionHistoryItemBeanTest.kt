/*
 * Checks the status text chosen from a closed position's bit flags, and checks that two parcelable
 * beans keep every field through a parcel round trip, using sample objects and field snapshots
 * from a test helper.
 */
package com.landaza.futures.common.bean

import android.content.Context
import com.landaza.common.R
import com.landaza.futures.common.features.advancetpsl.bean.FutureTPSLParams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.ParcelSamples

@RunWith(RobolectricTestRunner::class)
class PositionHistoryItemBeanTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun aClosedPositionShowsItsWeightiestStatusFlag() {
        val status = { flags: Int -> PositionHistoryItemBean.getStatusText(context, flags) }
        // liquidation, then ADL, then closed, then partially closed
        assertEquals(context.getString(R.string.position_status_liquidation), status(0xF))
        assertEquals(context.getString(R.string.future_deleverage), status(0x7))
        assertEquals(context.getString(R.string.position_status_closed), status(0x5))
        assertEquals(context.getString(R.string.position_status_partially_closed), status(0x1))
        // no known flag: the number itself
        assertEquals("0", status(0))
        assertEquals("16", status(0x10))
    }

    @Test
    fun aPositionReachesItsDetailAndTpSlScreensIntact() {
        // the history row to its detail screen, the position's TP/SL form to the advanced TP/SL page
        for (cls in listOf(PositionHistoryItemBean::class.java, FutureTPSLParams::class.java)) {
            val bean = ParcelSamples.sample(cls)
            // The class name labels a failing assertion. Field snapshots are compared, so the
            // check does not rest on each class's equals.
            assertEquals(cls.simpleName, ParcelSamples.fields(bean), ParcelSamples.fields(ParcelSamples.roundTrip(bean)))
        }
    }
}
