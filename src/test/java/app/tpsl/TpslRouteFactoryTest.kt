/*
 * Checks TpslRouteFactory.createTpslRoute for both position sides from one FutureTPSLParams. The
 * route is tagged with the side, points at the given page class, and carries the params as the
 * "order_params" parcelable.
 */
package app.tpsl

import com.landaza.futures.common.features.advancetpsl.bean.FutureTPSLParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TpslRouteFactoryTest {
    @Test
    fun onlyTheOpenedSideKeepsTheRatioTheUserTyped() {
        val params = FutureTPSLParams("LONG", 20, "64000", "LIMIT", 0.5, pnlRatio = "12.5", pnlRatioIsError = true,
            pnlRatioErrorTips = "too high", needConfirm = true)
        val page = "com.example.TpslPage"

        // For the side the params were built for, they pass through unchanged.
        val long = TpslRouteFactory.createTpslRoute(page, params, "LONG")
        assertEquals("LONG", long.tag)
        assertEquals(page, long.fragmentClazzName)
        assertEquals(params, long.args!!.getParcelable<FutureTPSLParams>("order_params"))

        // For the other side, side is rewritten and the typed ratio, its error flag and tips, and
        // needConfirm are cleared; all else matches the original.
        val short = TpslRouteFactory.createTpslRoute(page, params, "SHORT")
        assertEquals("SHORT", short.tag)
        val shortParams = short.args!!.getParcelable<FutureTPSLParams>("order_params")!!
        assertEquals("SHORT", shortParams.side)
        assertEquals("", shortParams.pnlRatio)
        assertNull(shortParams.pnlRatioIsError)
        assertEquals("", shortParams.pnlRatioErrorTips)
        assertNull(shortParams.needConfirm)
        // the position itself is the same on both tabs
        assertEquals(params.copy(side = "SHORT", pnlRatio = "", pnlRatioIsError = null, pnlRatioErrorTips = "", needConfirm = null), shortParams)
    }
}
