package com.landaza.futures.history

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.landaza.futures.common.twap.model.TwapOrderBean
import com.landaza.futures.common.twap.model.TwapStatus
import com.landaza.futures.features.twap.TwapDetailTradesFragment
import com.landaza.futures.features.twap.UmTwapOrderDetailsActivity
import com.landaza.futures.history.shield.FutureShieldHistoryActivity
import com.landaza.portal.MainApp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import testsupport.ExchangeNodeRule
import testsupport.logInWallet
import testsupport.logOutApp
import java.math.BigDecimal
import java.math.BigInteger

/**
 * The futures history screens, opened as the app opens them: their pages build the symbol and type filters (the
 * layouts hold the filter's views), and the TWAP details observe blocks that post null while logged out; logged in,
 * the TWAP details' trades page loads the order's parts a page at a time as it is scrolled to its end.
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

    @Test
    fun theTwapDetailsTradesPageLoadsTheNextPageAtItsEnd() {
        val ex = node.server.exchange
        val key = ECKeyPair.create(BigInteger.valueOf(0x5eed_1224L))
        val user = ex.userByAddress("0x" + Keys.getAddress(key))
        ex.deposit(user, "USDT", BigDecimal("1000"), accountType = "perp")
        // a TWAP booked 20 minutes ago over 12.5: its 25 parts (one each 30 s) all placed, more than a page (20) of them
        val clock = ex.clock
        ex.clock = { clock() - 20 * 60_000 }
        val twap = ex.placeTwap(user, "BTCUSDT", "BUY", "BOTH", "0.025", 750_000, false, null)
        ex.clock = clock
        node.settle { twap.status == "FINISHED" }
        try {
            logInWallet(key, node::settle)
            // its details as the TWAP list's row opens them (TwapCallbackDispatcher.onViewExecutions), once its first page is in
            val bean = TwapOrderBean(twap.strategyId.toString(), "", "BTCUSDT", "BTC", "BUY", "BOTH", "0.025", "0.025", "1500",
                "60000", "750000", "750000", false, TwapStatus.Finished, 1.0, 20, false, false, twap.bookTime, twap.endTime, 0, null)
            val intent = Intent(RuntimeEnvironment.getApplication(), UmTwapOrderDetailsActivity::class.java).putExtra("bundle_data", bean)
            val screen = Robolectric.buildActivity(UmTwapOrderDetailsActivity::class.java, intent).setup().get()
            node.settle { screen.detailViewModel.orderItems.value?.size == 20 }
            // the trades tab, then its list scrolled to its end
            (screen.binding.tabLayout.getTabAt(1) as View).performClick()
            var page: TwapDetailTradesFragment? = null
            node.settle { page = screen.supportFragmentManager.fragments.filterIsInstance<TwapDetailTradesFragment>().firstOrNull(); page?.tradesAdapter?.items?.size == 20 }
            val list = page!!.requireView().findViewById<RecyclerView>(com.landaza.futures.R.id.trade_recycler_view)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.scrollBy(0, 100_000)
            node.settle { page!!.tradesAdapter.items.size == 25 }
            assertEquals(25, page!!.tradesAdapter.items.size)
        } finally {
            logOutApp()
        }
    }
}
