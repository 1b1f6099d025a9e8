/*
 * Brings up each landscape K-line activity through a full Robolectric setup, using an intent that
 * carries its pair. Each test checks that the screen reaches RESUMED and reports the symbol it was
 * handed, then tears it down. The spot screen gets a MarketPair under "bundle_pair". The futures
 * screen gets a FutureMarketPair under "bundle_data".
 */
package com.landaza.marketdetail.activityland

import android.content.Intent
import android.os.Parcelable
import androidx.lifecycle.Lifecycle
import com.landaza.data.beans.FutureMarketPair
import com.landaza.data.beans.MarketPair
import com.landaza.portal.MainApp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.ExchangeNodeRule
import testsupport.ParcelSamples

/** The landscape K-line screens, as the portrait K-line opens them, come up on the pair they were handed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class LandKlineScreensTest {
    @get:Rule
    val node = ExchangeNodeRule()

    private fun intent(cls: Class<*>, key: String, pair: Parcelable) = Intent(RuntimeEnvironment.getApplication(), cls).putExtra(key, pair)

    @Test
    fun theSpotLandscapeKlineComesUp() {
        val pair = MarketPair().apply { symbol = "BTCUSDT" }
        val screen = Robolectric.buildActivity(LandMarketActivity::class.java, intent(LandMarketActivity::class.java, "bundle_pair", pair)).setup()
        assertEquals(Lifecycle.State.RESUMED, screen.get().lifecycle.currentState)
        assertEquals("BTCUSDT", screen.get().symbol)
        screen.pause().stop().destroy()
    }

    @Test
    fun theFuturesLandscapeKlineComesUp() {
        // The sample's fields are filled by ParcelSamples, so the expected symbol is read from
        // pair.symbol rather than written out.
        val pair = ParcelSamples.sample(FutureMarketPair::class.java)
        val screen = Robolectric.buildActivity(UMMarketLandActivity::class.java, intent(UMMarketLandActivity::class.java, "bundle_data", pair)).setup()
        assertEquals(Lifecycle.State.RESUMED, screen.get().lifecycle.currentState)
        assertEquals(pair.symbol, screen.get().getSymbolName())
        screen.pause().stop().destroy()
    }
}
