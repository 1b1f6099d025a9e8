package com.landaza.grid.perp.trade

import android.os.Looper
import com.landaza.common.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The grid trade screen's answer to placing a grid (PlaceOrderResultCollector over placeEvents): one toast a result. */
@RunWith(RobolectricTestRunner::class)
class GridPlaceResultToastTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun toastFor(result: PerpGridPlaceResult): String {
        runBlocking { PlaceOrderResultCollector(context).emit(result) }
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getTextOfLatestToast().toString()
    }

    @Test
    fun eachResultGetsItsMessage() {
        assertEquals(context.getString(R.string.future_chase_create_order_success), toastFor(PerpGridPlaceResult.Success))
        // a failure's own string resource comes before the server's text; a blank text gives the connection message
        assertEquals("Minimum margin is 5 USDT", toastFor(PerpGridPlaceResult.MarginBelowMin(minMargin = "5", asset = "USDT")))
        assertEquals(context.getString(R.string.future_chase_create_order_success),
            toastFor(PerpGridPlaceResult.Failure("Balance insufficient", R.string.future_chase_create_order_success)))
        assertEquals("Balance insufficient", toastFor(PerpGridPlaceResult.Failure("Balance insufficient", null)))
        assertEquals(context.getString(R.string.faild_to_connect_to_server), toastFor(PerpGridPlaceResult.Failure(" ", null)))
    }
}
