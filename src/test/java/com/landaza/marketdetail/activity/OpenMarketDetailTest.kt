/*
 * Checks that asking the futures bridge to open market info for ETH and USDT launches the detail
 * activity. It then checks that an activity built from that same launch intent reports the joined
 * symbol and the futures product type. The intent is taken from the opener's shadow rather than
 * sent anywhere.
 */
package com.landaza.marketdetail.activity

import androidx.fragment.app.FragmentActivity
import futures.bridge.FutureApiImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A contract's detail opened from another screen: the detail screen starts on the pair it was handed. */
@RunWith(RobolectricTestRunner::class)
class OpenMarketDetailTest {
    @Test
    fun theDetailScreenOpensOnThePairOfItsOpener() {
        val opener = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        FutureApiImpl().openMarketInfo(opener, "ETH", "USDT")
        val started = shadowOf(opener).nextStartedActivity
        assertEquals(UMMarketDetailActivity::class.java.name, started.component!!.className)

        // The activity is only created, not set up, so onCreate never runs and both assertions
        // read what the launch intent alone provides.
        val detail = Robolectric.buildActivity(UMMarketDetailActivity::class.java, started).get()
        assertEquals("ETHUSDT", detail.symbolLazy.value)
        assertEquals("future", detail.getProductType())
    }
}
