package com.landaza.futures.history

import com.landaza.futures.features.twap.UmTwapOrderDetailsActivity
import com.landaza.futures.history.shield.FutureShieldHistoryActivity
import com.landaza.portal.MainApp
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.ExchangeNodeRule

/**
 * The futures history screens, opened as the app opens them: their pages build the symbol and type filters (the
 * layouts hold the filter's views), and the TWAP details observe blocks that post null while logged out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class FuturesHistoryScreensTest {
    @get:Rule
    val node = ExchangeNodeRule()

    @Test
    fun theOrderAndTransactionHistoryComesUp() { node.open(FutureHistoryActivity::class.java) }

    @Test
    fun theShieldHistoryComesUp() { node.open(FutureShieldHistoryActivity::class.java) }

    @Test
    fun theTwapDetailsComeUpLoggedOut() { node.open(UmTwapOrderDetailsActivity::class.java) }
}
