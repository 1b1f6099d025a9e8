package com.landaza.spot.classic.orders

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.t_2
import androidx.viewpager2.widget.ViewPager2
import app.prefs.types.SecureStore
import app.settings2.StorageManager
import app.state.LoginState
import app.state.SessionStateHolder
import com.landaza.base.widget.AsterDatePicker
import com.landaza.finance.bean.OpenOrder
import com.landaza.finance.widgets.dialogs.TradeBottomListDialog
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.dex.splash.DexSplashActivity
import com.landaza.portal.MainApp
import com.landaza.spot.R
import com.landaza.spot.classic.orders.openorder.OpenOrderFragment
import com.landaza.spot.classic.orders.orderdetail.SpotOrderDetailActivity
import com.landaza.spot.classic.orders.orderhisotry.OrderHistory
import com.landaza.spot.classic.orders.filter.Filter
import com.landaza.spot.classic.orders.orderhisotry.OrderHistoryFragment
import com.landaza.spot.classic.orders.tradehistory.TradeHistoryItem
import com.landaza.spot.classic.orders.tradehistory.TraderHistoryFragment
import com.landaza.spot.classic.orders.transactionhistory.TransactionHistory
import com.landaza.spot.classic.orders.transactionhistory.TransactionHistoryFragment
import com.landaza.trade.sdk.data.TradeOrder
import orders.viewmodel.PagedViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import router.RouteBuilder
import java.math.BigDecimal
import java.math.BigInteger
import java.time.Duration
import java.util.Date
import testsupport.ExchangeNodeRule
import testsupport.logInWallet
import testsupport.settleRounds

/**
 * The spot orders screen, opened as the spot funds page's history button routes it, against the exchange servers'
 * replacement: its open orders tab lists the user's resting orders (each row binds its side and type tags), its order
 * history tab lists the orders that traded or ended under their states and a row's Details opens the order's fills under their average price and fee, and its trade history tab asks for the user's spot trades and lists them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class SpotOrdersAgainstExchangeTest {
    @get:Rule
    val node = ExchangeNodeRule()

    @After
    fun logout() {
        SessionStateHolder.mutableState.value = LoginState(false)
        SecureStore.writeSecure("token", "", StorageManager.getInstance())
        SecureStore.writeSecure("userId", "", StorageManager.getInstance())
    }

    private fun settle(done: () -> Boolean) = settleRounds(300, done) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    @Test
    fun openOrdersHistoryAndTradesOfTheUserAreListedAndAnOrdersDetailShowsItsFills() {
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // two resting buys, a cancelled one and a market sell that fills against the book
        val key = ECKeyPair.create(BigInteger.valueOf(0x5eed_7901L))
        val ex = node.server.exchange
        val user = ex.userByAddress("0x" + Keys.getAddress(key))
        ex.deposit(user, "USDT", BigDecimal("1000"))
        ex.deposit(user, "BTC", BigDecimal("0.01"))
        ex.place(user, "BTCUSDT", "BUY", "LIMIT", "59000", "0.001", null, "GTC", null)
        ex.place(user, "BTCUSDT", "BUY", "LIMIT", "58000", "0.001", null, "GTC", null)
        ex.cancel(user, "BTCUSDT", ex.place(user, "BTCUSDT", "BUY", "LIMIT", "57000", "0.001", null, "GTC", null).orderId.toString(), null)
        val sell = ex.place(user, "BTCUSDT", "SELL", "MARKET", null, "0.002", null, null, null)
        val buy = ex.place(user, "BTCUSDT", "BUY", "MARKET", null, "0.001", null, null, null)
        logInWallet(key, ::settle)

        val crashes = mutableListOf<Throwable>()
        val appHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            // the spot funds page's history button (DexSpotFundsFragment.onHistory)
            RouteBuilder().apply { path("/orders/orderHistory") }.navigate(main)
            val screen = Robolectric.buildActivity(SpotOrderActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            val root = screen.supportFragmentManager.fragments.single() as SpotOrderRootFragment
            var open: OpenOrderFragment? = null
            settle {
                open = root.childFragmentManager.fragments.filterIsInstance<OpenOrderFragment>().firstOrNull()
                (open?.binding?.recyclerView?.childCount ?: 0) > 0
            }
            val list = open!!.binding!!.recyclerView!!
            val rows = (list.adapter as t_2).currentList.filterIsInstance<OpenOrder>()
            assertEquals(listOf("59000", "58000"), rows.map { BigDecimal(it.price).stripTrailingZeros().toPlainString() }.sorted().reversed())
            assertEquals("BUY", list.getChildAt(0).findViewById<TextView>(R.id.tvSide).text.toString().uppercase())
            // the order history: the filled sell and the cancelled buy, newest first; the resting buys are open orders
            root.requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(1, false)
            var history: OrderHistoryFragment? = null
            fun shown() = (history?.recyclerView?.adapter as t_2?)?.currentList?.filterIsInstance<OrderHistory>().orEmpty()
            fun statuses() = shown().map { (if (it.isBuy) "Buy" else "Sell") to screen.getString(it.orderStatus.messageRes) }
            val expected = listOf("Buy" to "Filled completely", "Sell" to "Filled completely", "Buy" to "Canceled")
            settle {
                history = root.childFragmentManager.fragments.filterIsInstance<OrderHistoryFragment>().firstOrNull()
                statuses() == expected
            }
            assertEquals(expected, statuses())
            // a row's Details button opens its order's detail, which lists the order's fills from the server and, in its
            // header, the average price and the fee of those fills
            val historyList = history!!.recyclerView!!
            for ((row, order) in listOf(1 to sell, 0 to buy)) {
                historyList.scrollToPosition(row)
                settle { historyList.findViewHolderForAdapterPosition(row) != null }
                historyList.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<android.view.View>(R.id.btnDetails).performClick()
                val detail = Robolectric.buildActivity(SpotOrderDetailActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
                val fills = ex.market("BTCUSDT", false).trades.filter { it.sellOrder === order || it.buyOrder === order }
                fun header() = detail.binding!!.recyclerView.findViewHolderForAdapterPosition(0)?.itemView
                fun avgAndFee() = header()?.let { h -> listOf(R.id.tv_avg_price_value, R.id.tv_fee_value).map { h.findViewById<TextView>(it).text.toString().trim() } }
                // the exchange charges no fee: its fills' fees add up to 0 USDT, which the detail shows to 8 places
                val shown = listOf(order.avgPrice.stripTrailingZeros().toPlainString(), "0.00000000 USDT")
                settle { detail.orderAdapter?.items?.size == fills.size && avgAndFee() == shown }
                assertEquals(fills.map { it.price.stripTrailingZeros() to it.qty.stripTrailingZeros() },
                    detail.orderAdapter!!.items.map { BigDecimal(it.price).stripTrailingZeros() to BigDecimal(it.qty).stripTrailingZeros() })
                assertEquals(shown, avgAndFee())
            }

            root.requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(2, false)
            var trades: List<TradeHistoryItem> = emptyList()
            settle {
                val page = root.childFragmentManager.fragments.filterIsInstance<TraderHistoryFragment>().firstOrNull()
                trades = (page?.recyclerView?.adapter as t_2?)?.currentList?.filterIsInstance<TradeHistoryItem>().orEmpty()
                trades.isNotEmpty()
            }
            // the market sell's two fills, newest first
            assertEquals(ex.userTrades(user, "BTCUSDT").map { it.price.stripTrailingZeros() to it.qty.stripTrailingZeros() },
                trades.map { BigDecimal(it.price).stripTrailingZeros() to BigDecimal(it.filled).stripTrailingZeros() })
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(appHandler)
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    /** Opens the spot orders screen as the spot funds page's history button routes it, for a user the test made. */
    private fun ordersScreenOf(key: ECKeyPair, setUp: (exchangeserver.User) -> Unit): SpotOrderRootFragment {
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        setUp(node.server.exchange.userByAddress("0x" + Keys.getAddress(key)))
        logInWallet(key, ::settle)
        RouteBuilder().apply { path("/orders/orderHistory") }.navigate(main)
        val screen = Robolectric.buildActivity(SpotOrderActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        return screen.supportFragmentManager.fragments.single() as SpotOrderRootFragment
    }

    /** The outcomes of [list]'s loads, the last one's first and then those from now on (running, done or failed), in their order. */
    private fun loadsOf(list: PagedViewModel<*, *, *>): List<PagedViewModel.LoadingState> =
        mutableListOf<PagedViewModel.LoadingState>().also { states -> list.loadingStateLive.observeForever { states.add(it) } }

    @Test
    fun anOrdersDetailStillOpensAfterTheHistoryAskedForAnotherPage() {
        val ex = node.server.exchange
        val root = ordersScreenOf(ECKeyPair.create(BigInteger.valueOf(0x5eed_7902L))) { user ->
            ex.deposit(user, "USDT", BigDecimal("1000"))
            ex.cancel(user, "BTCUSDT", ex.place(user, "BTCUSDT", "BUY", "LIMIT", "57000", "0.001", null, "GTC", null).orderId.toString(), null)
        }
        root.requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(1, false)
        var history: OrderHistoryFragment? = null
        settle {
            history = root.childFragmentManager.fragments.filterIsInstance<OrderHistoryFragment>().firstOrNull()
            (history?.recyclerView?.adapter as t_2?)?.currentList?.size == 1
        }
        val page = history!!
        // the user pulls the list up past its end: the next page is asked for (there is none)
        val loads = loadsOf(page.orderViewModel())
        page.refreshLayout!!.autoLoadMore()
        settle { loads.size > 1 && !loads.last().isLoading() }
        // the row's Details still opens its order
        val list = page.recyclerView!!
        settle { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnDetails).performClick()
        val opened = shadowOf(root.requireActivity()).nextStartedActivity
        assertNotNull(opened)
        assertEquals("57000", BigDecimal(opened.getParcelableExtra<TradeOrder>("bundle_data")!!.price).stripTrailingZeros().toPlainString())
    }

    @Test
    fun aTransactionTypePickKeepsTheDatesPickedBefore() {
        val ex = node.server.exchange
        val day = 86_400_000L
        val root = ordersScreenOf(ECKeyPair.create(BigInteger.valueOf(0x5eed_7903L))) { user ->
            // a deposit twenty days ago and one today
            val clock = ex.clock
            ex.clock = { clock() - 20 * day }
            ex.deposit(user, "USDT", BigDecimal("100"))
            ex.clock = clock
            ex.deposit(user, "USDT", BigDecimal("5"))
        }
        root.requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(3, false)
        var page: TransactionHistoryFragment? = null
        fun shown() = (page?.recyclerView?.adapter as t_2?)?.currentList?.filterIsInstance<TransactionHistory>().orEmpty()
        settle {
            page = root.childFragmentManager.fragments.filterIsInstance<TransactionHistoryFragment>().firstOrNull()
            shown().size == 2
        }
        // the toolbar's calendar: the last seven days
        root.toolbarRightIcon!!.performClick()
        var picker: AsterDatePicker? = null
        settle { picker = page!!.childFragmentManager.findFragmentByTag("AsterDatePicker") as AsterDatePicker?; picker != null }
        picker!!.onDateSelected!!(Date(System.currentTimeMillis() - 6 * day), Date())
        settle { shown().size == 1 }
        // then the type sheet: deposits
        val loads = loadsOf(page!!.historyViewModel)
        page!!.requireView().findViewById<View>(com.landaza.futures.common.R.id.ll_type_filter).performClick()
        var sheet: TradeBottomListDialog? = null
        settle { sheet = page!!.childFragmentManager.fragments.filterIsInstance<TradeBottomListDialog>().firstOrNull(); sheet != null }
        sheet!!.onItemSelected!!(Filter.TransactionType.DEPOSIT.displayName)
        settle { loads.size > 1 && !loads.last().isLoading() && shown() == page!!.historyViewModel.items }
        // still the last seven days: today's deposit alone
        assertEquals(listOf("5"), shown().map { BigDecimal(it.balanceDelta).stripTrailingZeros().toPlainString() })
    }
}
